package com.talmetec.core.domain.models

data class LicensedLibrary(
    val name: String,
    val projectUrl: String,
    val copyrightNotice: String?,
    val licenseName: String,
    val licenseUrl: String
)
