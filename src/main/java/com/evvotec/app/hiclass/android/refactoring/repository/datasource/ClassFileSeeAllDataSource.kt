/*
 * Supplies see-all items to a Paging 3 pager, turning each entry of a fixed list of image URLs
 * into a file, video or photo model chosen by the type given at construction. load returns the
 * whole list as one page with no previous or next key, so paging ends after the first load.
 * getRefreshKey returns null, so a refresh also starts from a null key. Failures come back as
 * LoadResult.Error instead of being thrown.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.refactoring.api.service.ApiService
import com.evvotec.app.hiclass.android.refactoring.model.FileType
import com.evvotec.app.hiclass.android.refactoring.model.IFileSeeAll
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllFileModel
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllPhotoModel
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllType
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllVideoModel
import retrofit2.HttpException
import java.time.LocalDate
import java.util.UUID

class ClassFileSeeAllDataSource(
    private val service: ApiService,
    private val type: SeeAllType
) : PagingSource<Int, IFileSeeAll>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, IFileSeeAll> {
        return try {
            val cursor = params.key?.toInt()

            // TODO: 더미데이터 제거
            val dummy = mutableListOf<IFileSeeAll>()
            // The list holds 34 URLs and each one becomes exactly one item, so every load returns
            // a page of 34 items whatever the type.
            val images = listOf(
                "https://img.lovepik.com/free-png/20210919/lovepik-christmas-apple-png-image_400286571_wh1200.png",
                "https://cdn.imweb.me/thumbnail/20201126/74167caae1c94.png",
                "https://t1.daumcdn.net/cfile/tistory/999C4E4A5C03782A1E",
                "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcTvRar6GUb8CskQ5bS3QyUHhMoXVCzA4DzCjFe5_74cuBoOArmMkKf1UNBOibsLxS4Rjf0&usqp=CAU",
                "https://cdn-icons-png.flaticon.com/512/4343/4343329.png",
                "https://img.hankyung.com/photo/201902/01.19014826.1.jpg",
                "https://img.newspim.com/news/2021/10/23/2110232021598600.jpg",
                "http://img.segye.com/content/image/2021/04/06/20210406510851.jpg",
                "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcTcYnWBKHrqBP8bHgOuml8LR5dqyRFHgz0JCA&usqp=CAU",
                "https://ppss.kr/wp-content/uploads/2021/12/01-6-540x371.jpg",
                "https://i.pinimg.com/originals/a9/b0/8e/a9b08e520a0392cf61adda9a2ebc9600.png",
                "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcSQ6AhRHSCOnQuXq4JvwmxbivHmjx4je0-i8w&usqp=CAU",
                "https://m.nongmin.com/upload/bbs/201910/20191005143352581/20191005143352581.jpg",
                "https://img1.daumcdn.net/thumb/R658x0.q70/?fname=https://t1.daumcdn.net/news/202202/23/SNUH/20220223062944172wr0n.jpeg",
                "https://en.pimg.jp/067/496/912/1/67496912.jpg",
                "https://i.ytimg.com/vi/oXNP0SQls2M/maxresdefault.jpg",
                "https://blog-images.example/photo-01.jpg",
                "https://cdn.imweb.me/upload/S201804055ac60211e0c1d/5be26e5ad0902.jpg",
                "https://en.pimg.jp/064/950/211/1/64950211.jpg",
                "https://health.chosun.com/site/data/img_dir/2020/10/19/2020101902307_0.jpg",
                "https://magazine.contenta.co/wp-content/uploads/2020/07/img.jpg",
                "https://blog-images.example/photo-02.jpg",
                "https://cdn.crowdpic.net/detail-thumb/thumb_d_C4D66CB27D6245EFDD58958FC7C1EE2D.jpg",
                "https://i.pinimg.com/550x/49/c5/28/49c5287619073507a25abee01858b601.jpg",
                "http://kormedi.com/wp-content/uploads/2020/10/olga_d-580x387.jpg",
                "http://www.rda.go.kr/webzine/2020/10/images/sub1-2_img06.jpg",
                "https://cdn.crowdpic.net/detail-thumb/thumb_d_AA7DEE21B69CBA7AC03C9503F1A2EF4D.jpg",
                "https://www.cyso.co.kr/data/item/1638145757/thumb-7IKs6rO810kg_280x280.png",
                "https://rimage.gnst.jp/livejapan.com/public/article/detail/a/30/00/a3000179/img/basic/a3000179_main.jpg?20210327225009&q=80&rw=750&rh=536",
                "http://pggfarm.com/web/product/big/202111/63f03cf782a5bbbdcdd39db0ee20306e.jpg",
                "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcS8oGST8qkdA4Au4sifEHqGgXusjFZXfMrDNQ&usqp=CAU",
                "https://file.mk.co.kr/meet/neds/2022/01/image_readtop_2022_11169_16413421654906934.jpg",
                "https://img9.yna.co.kr/etc/inner/KR/2021/11/05/AKR20211105111800053_01_i_P2.jpg",
            )


            // map keeps the list order, so items appear in the same order as the URLs above.
            dummy.addAll(
                images.map {
                    // Only FILE and VIDEO are matched by name; any other SeeAllType value falls
                    // through to the photo model.
                    when (type) {
                        // File items ignore the URL: every one gets the same fixed name and
                        // extension strings, an id from the high 64 bits of a random UUID and a
                        // random FileType. Their ids and types therefore differ on every load.
                        SeeAllType.FILE -> SeeAllFileModel(
                            "abcafkj35345345435437567856856876sd",
                            ".ppt",
                            UUID.randomUUID().mostSignificantBits, File(), 0, 0,
                            FileType.values().random(), LocalDate.now()

                        )
                        // String.hashCode is deterministic, so the same URL gives the same id on
                        // every load. Two different URLs can still collide on a hash, and a
                        // repeated URL would repeat its id.
                        SeeAllType.VIDEO -> SeeAllVideoModel(it, "", it.hashCode().toLong(), File(), 0, 0, LocalDate.now())
                        else -> SeeAllPhotoModel(it, it.hashCode().toLong(), File(), 0, 0, it, LocalDate.now())
                    }
                }
            )

            // Null prevKey and nextKey tell Paging that no pages exist before or after this one,
            // so no further load calls follow for this source.
            LoadResult.Page(
                data = dummy,
                prevKey = null,
                nextKey = null
            )

        } catch (e: HttpException) {
            // HttpException is caught first as the narrower case; both branches print the trace
            // and wrap the exception, so the pager shows an error state instead of crashing.
            e.printStackTrace()
            LoadResult.Error(e)
        } catch (e: Exception) {
            // Any other Exception raised while building the list is reported the same way.
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes a refresh call load with a null key, which here yields the same full
     * page.
     */
    override fun getRefreshKey(state: PagingState<Int, IFileSeeAll>): Int? = null

}
