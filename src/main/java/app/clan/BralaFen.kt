/*
 * Holds a clan's profile as one immutable record: identity, leader, optional creator, old name and
 * tag, recruiting settings, and members both as a list of Long IDs and as a Long-keyed map of
 * ClanMember.
 */
package app.clan

import app.account.AccountID
import bralafen.dto.RecruitingOptions
import java.util.Date

/**
 * membersCount is stored on its own; nothing here ties it to the size of membersIDs or members.
 */
data class BralaFen (
    val clanID: Int,
    val createdAt: Date,
    val creator: ClanCreator?,
    val description: String,
    val emblemSetID: Int,
    val isClanDisbanded: Boolean,
    val leaderID: AccountID,
    val leaderName: String,
    val membersCount: Int,
    val membersIDs: ArrayList<Long>,
    val motto: String,
    val name: String,
    val oldName: String?,
    val oldTag: String?,
    val recruitingPolicyIsRestricted: Boolean,
    val renamedAt: Date,
    val tag: String,
    val updatedAt: Date,
    val members: LinkedHashMap<Long, ClanMember>,
    val recruitingOptions: RecruitingOptions,
)
