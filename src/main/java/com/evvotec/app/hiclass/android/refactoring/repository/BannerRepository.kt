/*
 * Loads main-page banner posts for a query and maps them to models. It shuffles their order,
 * numbers each banner by its new position and emits one list per collection.
 */
package com.evvotec.app.hiclass.android.refactoring.repository

import com.evvotec.app.hiclass.android.refactoring.api.service.ApiService
import com.evvotec.app.hiclass.android.refactoring.constants.query.BannerQuery
import com.evvotec.app.hiclass.android.refactoring.model.PostMainBannerModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.Random

class BannerRepository(
    private val service : ApiService
) {

    fun getBanners(
        bannerQuery: BannerQuery
    ): Flow<List<PostMainBannerModel>> = flow {
        // A missing _embedded or postViews turns the whole chain into null. A fresh Random gives a
        // different order on each load, and viewIndex is set after shuffling, so banners shuffled
        // to C, A, B get indexes 0, 1 and 2.
        val response = service.awaitPostMainsFromBanner(
            postType = bannerQuery.postType,
            postStatus = bannerQuery.postStatus,
            mode = bannerQuery.mode,
            positionType = bannerQuery.positionType,
            displayStatus = bannerQuery.displayStatus
        )._embedded
            ?.postViews
            ?.map{ it.mapper() }
            ?.shuffled(Random())
            ?.onEachIndexed { index, banner ->
                banner.viewIndex = index
            }

        // A null result becomes an empty list, so collectors never receive null.
        emit(response ?: listOf())
    }
}
