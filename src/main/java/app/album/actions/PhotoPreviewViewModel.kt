package app.album.actions

import api.DiscoveryApi
import api.DraftRepository

/**
 * The photo preview's view model; its uploads run in its viewModelScope.
 */
class PhotoPreviewViewModel(
    api: DiscoveryApi,
    draftRepository: DraftRepository
) : DraftViewModel(api, draftRepository)
