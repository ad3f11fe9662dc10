/*
 * Drives the question flow for adding a home reminder: an insurance or utility type, then a
 * postcode lookup or a manual address, then the end-date and alert steps that CommonDataSource
 * supplies. The flow engine keeps answers in a map keyed by QuestionId and calls
 * createNextQuestion for each target; the type answer in that map sets the title and label of
 * every later step. Address selection is the only step built asynchronously, because it waits on
 * AddressClient. Once the flow completes, buildSubmission reads the same map to assemble a
 * HomeSubmission from either the looked-up or the typed address.
 */
package com.talmetec.services.feature.reminder.products.home

import android.content.Context
import app.base.question.flow.engine.QstnFlowSubmitter
import app.base.question.flow.engine.QuestionDataSource
import app.base.question.flow.engine.QuestionIdentifier
import app.base.question.flow.engine.QuestionStep
import app.base.question.flow.engine.Transition
import app.base.question.flow.engine.api.address.AddressClient
import app.base.question.flow.engine.condition.AlwaysCondition
import app.base.question.flow.engine.util.AddressFormatUtils
import app.base.question.flow.engine.util.selectedValueOf
import app.base.question.templates.domain.model.Answer
import app.base.question.templates.domain.model.MultipleQuestionAnswer
import app.base.question.templates.domain.model.Questions.MultiQuestion
import app.base.question.templates.domain.model.Questions.Postcode
import app.base.question.templates.domain.model.Questions.SingleSelection
import app.base.question.templates.domain.model.SingleSelectionAnswer
import app.base.question.templates.domain.model.StringAnswer
import app.base.question.templates.feature.multiplequestion.model.SubQuestionAnswerModel
import app.base.question.templates.tracking.TrackingModels
import app.base.reminder.analytics.label.toTrackingLabel
import app.base.reminder.products.common.CommonDataSource
import app.base.reminder.products.common.submission.model.HomeSubmission
import app.base.resources.R
import app.base.tracking.events.naming.util.eventName
import io.reactivex.Single
import javax.inject.Inject

/**
 * Acts both as the source of questions and transitions and as the submitter, so the QuestionId
 * names used to build questions must match the keys that buildSubmission reads back.
 */
class HomeProductDataSource @Inject constructor(
    private val context: Context,
    private val addressClient: AddressClient,
    private val addressFormatUtils: AddressFormatUtils,
    private val commonDataSource: CommonDataSource<QuestionId>
) : QuestionDataSource<QuestionId>, QstnFlowSubmitter<QuestionId, HomeSubmission> {
    /**
     * Names serve as sub-question ids in the manual address form and as lookup keys in
     * buildSubmission, so renaming a constant changes both sides together.
     */
    enum class AddressField {
        LINE_1,
        LINE_2,
        TOWN_CITY,
        POSTCODE,
    }

    /**
     * Each name is stored as the option value of the type question and parsed back with valueOf in
     * buildSubmission; adding a constant also needs an option and branches in both string lookups,
     * otherwise title and label fall back to empty.
     */
    enum class InsuranceType {
        BUILDINGS_INSURANCE,
        CONTENTS_INSURANCE,
        BUILDINGS_AND_CONTENTS_INSURANCE,
        ENERGY,
        BROADBAND,
        TV,
        PHONE,
    }

    /**
     * Names double as the string id of each built question; END_DATE, ALERT_PERIOD and
     * ALERT_METHOD_SETUP are built by commonDataSource, but they are still listed here so the when
     * in createNextQuestion stays exhaustive.
     */
    enum class QuestionId(tag: String? = null) : QuestionIdentifier {
        INSURANCE_TYPE,
        POSTCODE,
        MANUAL_ADDRESS,
        ADDRESS_SELECTION,
        END_DATE,
        ALERT_PERIOD,
        ALERT_METHOD_SETUP,
    }

    /**
     * Home-specific links come first and the common links are appended, so the END_DATE target
     * reached from either address step is the entry into the shared part of the flow.
     */
    override fun getQuestionLinks(): List<Transition<QuestionId>> = listOf(
        Transition(QuestionId.INSURANCE_TYPE, QuestionId.POSTCODE),
        Transition(QuestionId.POSTCODE, QuestionId.ADDRESS_SELECTION, QuestionId.MANUAL_ADDRESS),
        Transition(QuestionId.MANUAL_ADDRESS, QuestionId.END_DATE, AlwaysCondition<QuestionId>()),
        Transition(QuestionId.ADDRESS_SELECTION, QuestionId.END_DATE, QuestionId.MANUAL_ADDRESS)
    ) + commonDataSource.getQuestionLinks()

    /**
     * Returns null before the type is answered, or when the stored value is not an InsuranceType
     * name; a non-null answer of another Answer type fails the cast instead.
     */
    private fun getSelectedInsuranceLabel(map: Map<QuestionId, Answer>): String? {
        val insuranceTypeAnswer = map[QuestionId.INSURANCE_TYPE] as SingleSelectionAnswer?
            ?: return null
        return getShortInsuranceLabel(insuranceTypeAnswer.selectedValue)
    }

    /**
     * Same lookup as the label, but resolves the longer title; for ENERGY, BROADBAND, TV and PHONE
     * the title and label are the same string.
     */
    private fun getSelectedInsuranceTitle(map: Map<QuestionId, Answer>): String? {
        val insuranceTypeAnswer = map[QuestionId.INSURANCE_TYPE] as SingleSelectionAnswer?
            ?: return null
        return getInsuranceTypeTitle(insuranceTypeAnswer.selectedValue)
    }

    /**
     * Null until the POSTCODE step has an answer, which sends createAddressSelectionQuestion into
     * its error branch.
     */
    private fun getPostcodeAnswer(map: Map<QuestionId, Answer>): String? {
        val postcodeAnswer = map[QuestionId.POSTCODE] as StringAnswer? ?: return null
        return postcodeAnswer.value
    }

    /**
     * Title and label are recomputed on every call from the current map, so going back and
     * changing the type changes the text of every later step.
     */
    override fun createNextQuestion(
        targetQuestionId: QuestionId,
        answerMap: Map<QuestionId, Answer>,
        completionPercentage: Float
    ): Single<QuestionStep.Item<QuestionId>> {
        // Empty fallbacks cover the first step, where no type is chosen yet; for example, choosing
        // BUILDINGS_INSURANCE gives the buildings-insurance title and the shorter buildings label.
        val title = getSelectedInsuranceTitle(answerMap) ?: ""
        val label = getSelectedInsuranceLabel(answerMap) ?: ""
        return when (targetQuestionId) {
            QuestionId.INSURANCE_TYPE -> {
                Single.just(createInsuranceTypeQuestion(completionPercentage))
            }
            QuestionId.POSTCODE -> {
                Single.just(
                    createPostcodeQuestion(
                        title,
                        completionPercentage
                    )
                )
            }
            QuestionId.MANUAL_ADDRESS -> {
                Single.just(
                    createManualAddressQuestion(
                        title,
                        completionPercentage
                    )
                )
            }
            // Only branch that depends on a network result; every other branch except
            // ALERT_METHOD_SETUP wraps an already built item in Single.just.
            QuestionId.ADDRESS_SELECTION -> {
                createAddressSelectionQuestion(
                    title,
                    getPostcodeAnswer(answerMap),
                    completionPercentage
                )
            }
            // END_DATE is the only common step that receives the short label as well as the title.
            QuestionId.END_DATE -> Single.just(
                commonDataSource.createEndDateQuestion(
                    title,
                    label,
                    completionPercentage
                )
            )
            // The alert period step gets the whole answer map, not just the title.
            QuestionId.ALERT_PERIOD -> Single.just(
                commonDataSource.createAlertPeriodQuestion(
                    title,
                    answerMap,
                    completionPercentage
                )
            )
            // commonDataSource returns a Single here itself, so no wrapping is needed.
            QuestionId.ALERT_METHOD_SETUP -> commonDataSource.createSetupAlertQuestion(
                title,
                completionPercentage
            )
        }
    }

    /**
     * Short form used as the label passed to the end-date step.
     */
    private fun getShortInsuranceLabel(insuranceType: String): String? {
        return when (insuranceType) {
            InsuranceType.BUILDINGS_INSURANCE.name -> context.getString(R.string.reminders_home_buildings)
            InsuranceType.CONTENTS_INSURANCE.name -> context.getString(R.string.reminders_home_contents)
            InsuranceType.BUILDINGS_AND_CONTENTS_INSURANCE.name -> context.getString(R.string.reminders_home_buildings_and_contents)
            InsuranceType.ENERGY.name -> context.getString(R.string.reminders_home_energy)
            InsuranceType.BROADBAND.name -> context.getString(R.string.reminders_home_broadband)
            InsuranceType.TV.name -> context.getString(R.string.reminders_home_tv)
            InsuranceType.PHONE.name -> context.getString(R.string.reminders_home_phone)
            else -> null
        }
    }

    /**
     * Longer form used as the title of every step after the type question.
     */
    private fun getInsuranceTypeTitle(insuranceType: String): String? {
        return when (insuranceType) {
            InsuranceType.BUILDINGS_INSURANCE.name -> context.getString(R.string.reminders_home_buildings_insurance)
            InsuranceType.CONTENTS_INSURANCE.name -> context.getString(R.string.reminders_home_contents_insurance)
            InsuranceType.BUILDINGS_AND_CONTENTS_INSURANCE.name -> context.getString(R.string.reminders_home_buildings_and_contents_insurance)
            InsuranceType.ENERGY.name -> context.getString(R.string.reminders_home_energy)
            InsuranceType.BROADBAND.name -> context.getString(R.string.reminders_home_broadband)
            InsuranceType.TV.name -> context.getString(R.string.reminders_home_tv)
            InsuranceType.PHONE.name -> context.getString(R.string.reminders_home_phone)
            else -> null
        }
    }

    /**
     * Optional single choice whose tracking event is fixed, because no title exists yet; each
     * option carries the enum name in both its first and fourth arguments.
     */
    private fun createInsuranceTypeQuestion(completionPercentage: Float): QuestionStep.Item<QuestionId> {
        val data = SingleSelection.Question(
            id = QuestionId.INSURANCE_TYPE.name,
            title = context.getString(R.string.reminders_add_a_reminder),
            questionName = context.getString(R.string.reminders_product_type_title),
            displayTitle = "",
            theme = null,
            completionPercentage = completionPercentage,
            eventData = TrackingModels.Tracking("MeerkatApp_Reminders_Add_Home"),
            isMandatory = false,
            options = listOf(
                SingleSelection.Option(
                    InsuranceType.BUILDINGS_INSURANCE.name,
                    context.getString(R.string.reminders_home_buildings_insurance),
                    null,
                    InsuranceType.BUILDINGS_INSURANCE.name
                ),
                SingleSelection.Option(
                    InsuranceType.CONTENTS_INSURANCE.name,
                    context.getString(R.string.reminders_home_contents_insurance),
                    null,
                    InsuranceType.CONTENTS_INSURANCE.name
                ),
                SingleSelection.Option(
                    InsuranceType.BUILDINGS_AND_CONTENTS_INSURANCE.name,
                    context.getString(R.string.reminders_home_buildings_and_contents_insurance),
                    null,
                    InsuranceType.BUILDINGS_AND_CONTENTS_INSURANCE.name
                ),
                SingleSelection.Option(
                    InsuranceType.ENERGY.name,
                    context.getString(R.string.reminders_home_energy),
                    null,
                    InsuranceType.ENERGY.name
                ),
                SingleSelection.Option(
                    InsuranceType.BROADBAND.name,
                    context.getString(R.string.reminders_home_broadband),
                    null,
                    InsuranceType.BROADBAND.name
                ),
                SingleSelection.Option(
                    InsuranceType.TV.name,
                    context.getString(R.string.reminders_home_tv),
                    null,
                    InsuranceType.TV.name
                ),
                SingleSelection.Option(
                    InsuranceType.PHONE.name,
                    context.getString(R.string.reminders_home_phone),
                    null,
                    InsuranceType.PHONE.name
                )
            )
        )

        // Keying the item with INSURANCE_TYPE is what lets the map lookups in
        // getSelectedInsuranceTitle and getSelectedInsuranceLabel find the answer later.
        return QuestionStep.Item(QuestionId.INSURANCE_TYPE, data)
    }

    /**
     * Mandatory postcode entry whose link tag "ManualAddressEntry" lets the user switch to the
     * typed address form.
     */
    private fun createPostcodeQuestion(title: String, completionPercentage: Float): QuestionStep.Item<QuestionId> {
        // The tracking label is derived from the chosen type title, so event names differ per
        // type; before a type is chosen the title is empty.
        val trackingLabel = title.toTrackingLabel()
        val data = Postcode.Question(
            id = QuestionId.POSTCODE.name,
            title = title,
            questionName = context.getString(R.string.reminders_home_postcode_question_title),
            displayTitle = "",
            theme = null,
            completionPercentage = completionPercentage,
            eventData = TrackingModels.Tracking(eventName("MeerkatApp_Reminders_Add_Home", trackingLabel, "PostcodeLookup")),
            isMandatory = true,
            hint = context.getString(R.string.reminders_home_postcode_question_hint),
            errorText = context.getString(R.string.reminders_home_postcode_question_error),
            defaultAnswer = null,
            linkTitle = context.getString(R.string.reminders_link_title),
            linkText = context.getString(R.string.reminders_home_postcode_question_manual_entry),
            linkTransitionTag = "ManualAddressEntry",
            invalidAnswerError = "InvalidPostcode",
            noAnswerError = "NoPostcode"
        )

        return QuestionStep.Item(QuestionId.POSTCODE, data)
    }

    private fun createManualAddressQuestion(
        title: String,
        completionPercentage: Float
    ): QuestionStep.Item<QuestionId> {

        // Uses the same title-derived label as the postcode step so the two events stay grouped.
        val trackingLabel = title.toTrackingLabel()
        val data =
            MultiQuestion(
                id = QuestionId.MANUAL_ADDRESS.name,
                title = title,
                questionName = context.getString(R.string.reminders_home_manual_address_question_title),
                displayTitle = null,
                theme = null,
                completionPercentage = completionPercentage,
                eventData = TrackingModels.Tracking(
                    eventName(
                        "MeerkatApp_Reminders_Add_Home",
                        trackingLabel,
                        "ManualAddressEntry"
                    )
                ),
                isMandatory = false,
                defaultAnswer = null,
                items = listOf(
                    createAddressLine(
                        id = AddressField.LINE_1.name,
                        placeHolder = context.getString(R.string.reminders_home_manual_address_line_1_hint),
                        errorRegex = "^(?=\\s*\\S).*$",
                        errorString = context.getString(R.string.reminders_home_manual_address_line_1_error),
                        noAnswerError = "NoLine1",
                        invalidAnswerError = "Line1"
                    ),
                    createAddressLine(
                        id = AddressField.LINE_2.name,
                        placeHolder = context.getString(R.string.reminders_home_manual_address_line_2_hint),
                        noAnswerError = null,
                        invalidAnswerError = "Line2"
                    ),
                    createAddressLine(
                        id = AddressField.TOWN_CITY.name,
                        placeHolder = context.getString(R.string.reminders_home_manual_address_town_city_hint),
                        errorRegex = "^(?=\\s*\\S).*$",
                        errorString = context.getString(R.string.reminders_home_manual_address_town_city_error),
                        noAnswerError = "NoTownCity",
                        invalidAnswerError = "TownCity"
                    ),
                    createAddressLine(
                        id = AddressField.POSTCODE.name,
                        placeHolder = context.getString(R.string.reminders_home_manual_address_postcode_hint),
                        errorRegex = "^(?=\\s*\\S).*$",
                        errorString = context.getString(R.string.reminders_home_manual_address_postcode_error),
                        noAnswerError = "NoPostcode",
                        invalidAnswerError = "Postcode"
                    )
                ),
                linkTitle = context.getString(R.string.reminders_link_title),
                linkText = context.getString(R.string.reminders_home_manual_address_postcode_lookup),
                linkTransitionTag = "PostcodeLookup",
                scrollToHide = true
            )
        // Keyed MANUAL_ADDRESS so buildSubmission can find the MultipleQuestionAnswer when no
        // address was selected.
        return QuestionStep.Item(QuestionId.MANUAL_ADDRESS, data)
    }

    /**
     * Fails with InternalException rather than building a list when no postcode has been answered
     * yet.
     */
    private fun createAddressSelectionQuestion(
        title: String,
        postcode: String?,
        completionPercentage: Float
    ): Single<QuestionStep.Item<QuestionId>> {
        return if (postcode != null) {
            // The question is built only once the address list arrives; a failure from
            // getAddresses reaches the engine as an error of this Single.
            fetchAddressChoices(postcode).map { addressChoices ->
                val trackingLabel = title.toTrackingLabel()

                val data = SingleSelection.Question(
                    id = QuestionId.ADDRESS_SELECTION.name,
                    title = title,
                    questionName = context.getString(R.string.reminders_home_address_list_question_title),
                    displayTitle = "",
                    theme = null,
                    completionPercentage = completionPercentage,
                    eventData = TrackingModels.Tracking(
                        eventName(
                            "MeerkatApp_Reminders_Add_Home",
                            trackingLabel,
                            "SelectAddress"
                        )
                    ),
                    isMandatory = true,
                    options = addressChoices,
                    linkTitle = context.getString(R.string.reminders_link_title),
                    linkText = context.getString(R.string.reminders_home_address_list_manual_entry),
                    linkTransitionTag = "ManualAddressEntry"
                )

                // Keying this item with ADDRESS_SELECTION is what makes buildSubmission take the
                // looked-up address path.
                QuestionStep.Item(QuestionId.ADDRESS_SELECTION, data)
            }
        } else {
            Single.error(InternalException())
        }
    }

    /**
     * Flattens the list returned by the client into single addresses, turns each into an option
     * with its display name as the first two arguments and its id as the third, and collects them
     * back in order; an empty result gives an empty option list.
     */
    private fun fetchAddressChoices(
        postcode: String
    ): Single<List<SingleSelection.Option>> {
        return addressClient.getAddresses(postcode).toObservable()
            .flatMapIterable { it }
            .map {
                SingleSelection.Option(
                    it.displayName,
                    it.displayName,
                    it.id,
                    null
                )
            }.toList()
    }

    // errorRegex accepts any text that contains at least one non-whitespace character
    private fun createAddressLine(
        id: String,
        placeHolder: String,
        errorRegex: String? = null,
        errorString: String? = null,
        noAnswerError: String? = null,
        invalidAnswerError: String?
    ): MultiQuestion.Content.Field.SubQuestion {
        return MultiQuestion.Content.Field.SubQuestion(
            id = id,
            questionName = null,
            label = placeHolder,
            errorString = errorString,
            noAnswerError = noAnswerError,
            invalidAnswerError = invalidAnswerError,
            errorRegex = errorRegex,
            inputType = MultiQuestion.Content.Field.InputType.TEXT,
            shouldSkip = false
        )
    }

    /**
     * The insurance value must be an exact InsuranceType name, otherwise valueOf throws
     * IllegalArgumentException.
     */
    override fun buildSubmission(answerMap: Map<QuestionId, Answer>): Single<HomeSubmission> {
        val commonInfo = commonDataSource.mapCommonInfo(answerMap)
        val insuranceType = InsuranceType
            .valueOf(selectedValueOf(answerMap, QuestionId.INSURANCE_TYPE))

        // Presence of ADDRESS_SELECTION decides the path, so if both address answers exist in the
        // map, the selected address wins over the typed one.
        if (answerMap.containsKey(QuestionId.ADDRESS_SELECTION)) {
            val addressAnswer = answerMap[QuestionId.ADDRESS_SELECTION] as SingleSelectionAnswer
            val addressFormatted = addressAnswer.selectedValue
            val line1 = addressFormatUtils.getLine1(addressFormatted)
            val townCity = addressFormatUtils.getTownCity(addressFormatted)
            // Postcode comes from the lookup step; the non-null cast throws if POSTCODE has no
            // StringAnswer.
            val postcode = (answerMap[QuestionId.POSTCODE] as StringAnswer).value
            return Single.just(
                HomeSubmission(
                    insuranceType,
                    line1,
                    null,
                    null,
                    townCity,
                    postcode,
                    commonInfo
                )
            )
        } else {
            // With no selection, a manual answer must exist; the non-null cast throws otherwise.
            val addressAnswer = answerMap[QuestionId.MANUAL_ADDRESS] as MultipleQuestionAnswer
            // Keys sub-answers by their sub-question id, which are the AddressField names; if an
            // id repeated, the last answer would be kept.
            val addresses = addressAnswer.answers.items.associateBy { it.subQuestionId }
            val line1 =
                (addresses[AddressField.LINE_1.name] as SubQuestionAnswerModel).answer
            val line2 =
                (addresses[AddressField.LINE_2.name] as SubQuestionAnswerModel).answer
            val townCity =
                (addresses[AddressField.TOWN_CITY.name] as SubQuestionAnswerModel).answer
            val postcode =
                (addresses[AddressField.POSTCODE.name] as SubQuestionAnswerModel).answer

            return Single.just(
                HomeSubmission(
                    insuranceType,
                    line1,
                    line2,
                    null,
                    townCity,
                    postcode,
                    commonInfo
                )
            )
        }
    }

    /**
     * Raised only from createAddressSelectionQuestion when the postcode answer is missing.
     */
    class InternalException : Exception()
}
