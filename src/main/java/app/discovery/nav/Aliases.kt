package app.discovery.nav

/*
 * The submit steps name the required-uploads view model in these ways.
 */
typealias DraftDetailsRepository = RequireUploadsViewModel
/**
 * These are the same type, not a subclass, so either name accepts any RequireUploadsViewModel.
 */
typealias DraftSubmitViewModel = RequireUploadsViewModel
