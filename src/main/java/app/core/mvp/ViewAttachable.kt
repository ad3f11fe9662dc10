/*
 * Contract for attaching a view to a presenter and detaching it again.
 */
package app.core.mvp

interface ViewAttachable<ViewType> {

    fun attach2(view: ViewType)

    fun detach2()
}
