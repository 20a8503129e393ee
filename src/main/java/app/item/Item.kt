package app.item

/** One row of the tank list: the account's statistics in a vehicle, with the vehicle. */
typealias Item = app.vehicle.dto.VehicleStatisticsCombinedDTO
