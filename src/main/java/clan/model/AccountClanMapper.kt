/*
 * Turns one account's clan entry into an AccountClanModel, moving joinedAt and role into the Clan.
 */
package clan.model

import clan.dto.AccountClanListDTO.AccountClanDTO

fun AccountClanDTO.toModel(): AccountClanModel = AccountClanModel(
    accountId = accountId.accountID,
    accountName = accountName,
    clan = Clan(
        clanId = clan.clanId,
        joinedAt = joinedAt,
        role = role,
        emblemSetId = clan.emblemSetId,
        clanName = clan.name,
        clanTag = clan.tag,
    )
)
