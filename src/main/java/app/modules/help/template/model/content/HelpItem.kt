package app.modules.help.template.model.content

/**
 * One help entry; title may be empty, link is absent where the entry opens nothing.
 */
data class HelpItem(
    val title: String,
    val message: String,
    val link: String?
)
