/*
 * Presenter contract for the FAQ section, attached to FaqSectionView.
 */
package faqsection

import app.core.mvp.ViewAttachable

interface FaqSectionPresenter : ViewAttachable<FaqSectionView>
