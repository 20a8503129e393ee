package app.account.handlers

import banner.BannerConfig
import components.ItemComponents

/**
 * The notice banner of the search screen's lists (kinds 0 results, 1 history, 2 loading): the
 * search feature's toggle message.
 */
class BannerContent(private val banner: BannerConfig?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Every kind draws the same card; banner may be null and is passed on as is.
        ItemComponents.BannerCard(a0.l_2.b, null, banner, composer as O.p_2, 0)
        return Unit
    }
}
