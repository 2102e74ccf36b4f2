package com.zenrador.fismobile.repository.model.resources

import com.zenrador.fismobile.api.model.ApiFormDocument

/** One category of the plan's forms and documents: its title and the documents filed under it. */
data class FormsCatagory(
    val title: String?,
    val documents: List<ApiFormDocument>
)
