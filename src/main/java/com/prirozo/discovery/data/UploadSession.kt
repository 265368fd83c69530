package com.prirozo.discovery.data

import app.machine.nav.ResourceStatus
import com.prirozo.discovery.vo.draft.Draft
import com.prirozo.discovery.vo.machine.Resource

/**
 * The upload session held in memory: the draft being edited and one Resource per required image
 * name. Not stored; the Room drafts are in api.DraftRepository.
 */
object UploadSession {
    var draft: Draft? = null

    private val resources = mutableListOf<Resource>()
    private val refreshCallbacks = mutableListOf<() -> Unit>()

    /**
     * One Resource per name, in the given order; a name the draft already holds an upload for
     * takes that upload's url, comment and status.
     */
    fun initResources(names: Array<String>, draft: Draft?) {
        this.draft = draft
        resources.clear()
        names.forEach { name ->
            val uploaded = draft?.getRes(name)
            // Slots keep the order of names, which nextItem and isLastItem rely on.
            resources.add(
                Resource(
                    modelNum = draft?.modelNum,
                    type = Resource.TYPE_IMAGE,
                    name = name,
                    url = uploaded?.url,
                    comment = uploaded?.comment,
                    date = System.currentTimeMillis(),
                    status = uploaded?.status ?: ResourceStatus.NORMAL.code
                ).apply {
                    // The callback list is copied before the calls, so a callback may add or
                    // remove itself while being notified.
                    statusChangeCallback = { refreshCallbacks.toList().forEach { it() } }
                }
            )
        }
    }

    /**
     * If names repeat, the first slot with that name wins.
     */
    fun findResource(name: String): Resource? = resources.firstOrNull { it.name == name }

    /**
     * An empty session has no last item, so this is then always false.
     */
    fun isLastItem(title: String): Boolean = resources.lastOrNull()?.name == title

    /**
     * The name of the slot after the given one, or null after the last.
     */
    fun nextItem(title: String): String? = resources.getOrNull(resources.indexOfFirst { it.name == title } + 1)?.name

    fun addRefreshCallback(callback: () -> Unit) {
        refreshCallbacks.add(callback)
    }

    fun removeRefreshCallback(callback: () -> Unit) {
        refreshCallbacks.remove(callback)
    }

    /**
     * Refresh callbacks survive clear; each screen removes its own with removeRefreshCallback.
     */
    fun clear() {
        draft = null
        resources.clear()
    }
}
