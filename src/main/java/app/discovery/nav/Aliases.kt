package app.discovery.nav

/*
 * The submit steps name the required-uploads view model in these ways.
 */
typealias DraftRepository = RequireUploadsViewModel
typealias DraftDetailsRepository = RequireUploadsViewModel
typealias DraftSubmitViewModel = RequireUploadsViewModel
