/*
 * Forwards reference-list requests and cancellation to ReferenceNetworkDataSource and exposes its
 * response LiveData. It keeps no state, reading the source's LiveData again on each access.
 */
package com.telbemex.siwonlectureroom.data.repository

import androidx.lifecycle.LiveData
import com.telbemex.siwonlectureroom.data.network.ReferenceResponse
import com.telbemex.siwonlectureroom.data.source.ReferenceNetworkDataSource

class ReferenceRepository(
    private val referenceNetworkDataSource: ReferenceNetworkDataSource
) {

    fun cancelReferenceRequest() = referenceNetworkDataSource.cancelReferenceRequest()

    val referenceList: LiveData<ReferenceResponse>
        get() = referenceNetworkDataSource.mReferenceResponseLiveData

    /**
     * The five strings pass through in order, unchanged.
     */
    fun requestReferenceList(uuid: String, token: String, site: String, sch: String, page: String)
    = referenceNetworkDataSource.requestReference(uuid, token, site, sch, page)
}
