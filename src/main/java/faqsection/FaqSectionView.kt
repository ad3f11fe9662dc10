/*
 * Supplies the section context and question taps that FaqSectionPresenterImpl combines.
 */
package faqsection

import app.faq.model.Faq
import io.reactivex.Observable

interface FaqSectionView {
    fun getClickEvents(): Observable<FaqSectionClickInfo>

    fun getFaqEntryClicks(): Observable<Faq>
}
