package app.regions.ui

import repository.Repository
import tank.data.TankRepository
import vehicles.VehicleRepository
import viewmodel.BaseViewModel

class RegionsViewModel(
    val snapshot: Repository,
    val repository: TankRepository,
    val repositoryApi: VehicleRepository,
) : BaseViewModel()
