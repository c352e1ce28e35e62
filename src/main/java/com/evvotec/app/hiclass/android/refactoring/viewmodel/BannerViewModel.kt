/*
 * Exposes banners by passing a BannerQuery straight to BannerRepository and returning its flow
 * unchanged. The view model keeps no banner state of its own.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.refactoring.constants.query.BannerQuery
import com.evvotec.app.hiclass.android.refactoring.model.PostMainBannerModel
import com.evvotec.app.hiclass.android.refactoring.repository.BannerRepository
import kotlinx.coroutines.flow.Flow

class BannerViewModel(private val bannerRepository: BannerRepository) : NewBaseViewModel() {

    fun getBanners(bannerQuery: BannerQuery): Flow<List<PostMainBannerModel>> {
        return bannerRepository.getBanners(bannerQuery)
    }

}
