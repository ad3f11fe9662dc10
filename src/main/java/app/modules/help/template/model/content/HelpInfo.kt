package app.modules.help.template.model.content

/**
 * A help sheet: its heading and the entries below it.
 */
data class HelpInfo(
    val title: String,
    val items: List<HelpItem>
)
