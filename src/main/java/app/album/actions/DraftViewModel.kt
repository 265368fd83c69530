package app.album.actions

import androidx.lifecycle.ViewModel
import api.DiscoveryApi
import api.DraftRepository

/**
 * What an upload needs from its screen's view model: the server, the Room drafts and the
 * viewModelScope that the upload's follow-up work (draft update, certify) runs in.
 */
open class DraftViewModel(
    val api: DiscoveryApi,
    val draftRepository: DraftRepository
) : ViewModel()
