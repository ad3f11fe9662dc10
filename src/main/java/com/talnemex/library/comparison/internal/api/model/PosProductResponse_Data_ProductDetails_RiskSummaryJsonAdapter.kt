/*
 * Converts a risk summary between JSON and the RiskSummary model using Moshi's streaming reader
 * and writer. Each of the 35 JSON names in the options table maps by its position to one branch of
 * fromJson. That branch parses the value with a delegate adapter for its type and keeps the result
 * in a local, and all the locals go to the constructor once the object closes. toJson walks the
 * same properties in the same order, writing each name followed by the delegate's output.
 * Delegates are looked up once from the Moshi instance at construction and reused on every call,
 * so nested objects, lists and scalars are all handled by whatever adapters that Moshi instance
 * supplies.
 */
package com.talnemex.library.comparison.internal.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class PosProductResponse_Data_ProductDetails_RiskSummaryJsonAdapter(moshi: Moshi) :
  JsonAdapter<PosProductResponse.Data.ProductDetails.RiskSummary>() {
  /**
   * The position of each name here is the number selectName returns, so this order must stay in
   * step with the numbered branches in fromJson. For example, a new name inserted before
   * "postcode" would move postcode from 11 to 12, and its value would then be parsed by
   * fuelTypeAdapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("coverType", "policyStartDate",
      "policyEndDate", "communicationPreferences", "additionalPersonalDetails",
      "selectedFeatures", "enquiryFeaturesStatus", "excesses", "vehicle", "policyHolder",
      "additionalDrivers", "postcode", "fuelType", "currentSupply", "currentUsage",
      "projections", "renewalDate", "jointPolicyHolder", "address", "mainRider",
      "additionalRiders", "coverDescription", "travellerType",
      "destinations", "medicalConditionsDeclared", "medicalConditionsDeclaredText", "petName",
      "loanAmount", "loanTerm", "loanPurpose", "loanType", "cardType", "coverAmount",
      "termYears", "criticalIllnessCoverType")

  /**
   * One String adapter serves all 16 string properties even though the lookup names only
   * coverType. Dates, loan figures and the postcode are therefore kept as raw text, with no
   * parsing or format check here.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "coverType")

  private val communicationPreferencesAdapter: JsonAdapter<PosProductResponse.Data.ProductDetails.RiskSummary.CommunicationPreferences?>
      = moshi.adapter(PosProductResponse.Data.ProductDetails.RiskSummary.CommunicationPreferences::class.java,
      emptySet(), "communicationPreferences")

  private val additionalPersonalDetailsAdapter: JsonAdapter<PosProductResponse.Data.ProductDetails.RiskSummary.AdditionalPersonalDetails?>
      = moshi.adapter(PosProductResponse.Data.ProductDetails.RiskSummary.AdditionalPersonalDetails::class.java,
      emptySet(), "additionalPersonalDetails")

  /**
   * Types.newParameterizedType builds the generic List<SelectedFeature> type at runtime, because a
   * bare List class literal carries no element type and Moshi could not choose an adapter for the
   * elements.
   */
  private val selectedFeaturesAdapter:
      JsonAdapter<List<PosProductResponse.Data.ProductDetails.RiskSummary.SelectedFeature>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PosProductResponse.Data.ProductDetails.RiskSummary.SelectedFeature::class.java),
      emptySet(), "selectedFeatures")

  private val excessesAdapter: JsonAdapter<PosProductResponse.Data.ProductDetails.RiskSummary.Excesses?>
      = moshi.adapter(PosProductResponse.Data.ProductDetails.RiskSummary.Excesses::class.java,
      emptySet(), "excesses")

  private val vehicleAdapter: JsonAdapter<PosProductResponse.Data.ProductDetails.RiskSummary.Vehicle?>
      = moshi.adapter(PosProductResponse.Data.ProductDetails.RiskSummary.Vehicle::class.java,
      emptySet(), "vehicle")

  private val policyHolderAdapter: JsonAdapter<PosProductResponse.Data.ProductDetails.RiskSummary.PolicyHolder?>
      = moshi.adapter(PosProductResponse.Data.ProductDetails.RiskSummary.PolicyHolder::class.java,
      emptySet(), "policyHolder")

  /**
   * The additionalDrivers elements use the same PolicyHolder type as the single policyHolder
   * property, so a driver entry has the same JSON shape as the main holder.
   */
  private val additionalDriversAdapter: JsonAdapter<List<PosProductResponse.Data.ProductDetails.RiskSummary.PolicyHolder>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java, PosProductResponse.Data.ProductDetails.RiskSummary.PolicyHolder::class.java),
      emptySet(), "additionalDrivers")

  private val fuelTypeAdapter: JsonAdapter<PosProductResponse.Data.ProductDetails.RiskSummary.FuelType?>
      = moshi.adapter(PosProductResponse.Data.ProductDetails.RiskSummary.FuelType::class.java,
      emptySet(), "fuelType")

  private val currentSupplyAdapter: JsonAdapter<PosProductResponse.Data.ProductDetails.RiskSummary.CurrentSupply?>
      = moshi.adapter(PosProductResponse.Data.ProductDetails.RiskSummary.CurrentSupply::class.java,
      emptySet(), "currentSupply")

  private val currentUsageAdapter: JsonAdapter<PosProductResponse.Data.ProductDetails.RiskSummary.CurrentUsage?>
      = moshi.adapter(PosProductResponse.Data.ProductDetails.RiskSummary.CurrentUsage::class.java,
      emptySet(), "currentUsage")

  private val projectionsAdapter: JsonAdapter<PosProductResponse.Data.ProductDetails.RiskSummary.Projections?>
      = moshi.adapter(PosProductResponse.Data.ProductDetails.RiskSummary.Projections::class.java,
      emptySet(), "projections")

  private val jointPolicyHolderAdapter: JsonAdapter<PosProductResponse.Data.ProductDetails.RiskSummary.JointPolicyHolder?>
      = moshi.adapter(PosProductResponse.Data.ProductDetails.RiskSummary.JointPolicyHolder::class.java,
      emptySet(), "jointPolicyHolder")

  private val addressAdapter: JsonAdapter<PosProductResponse.Data.ProductDetails.RiskSummary.Address?>
      = moshi.adapter(PosProductResponse.Data.ProductDetails.RiskSummary.Address::class.java,
      emptySet(), "address")

  private val mainRiderAdapter: JsonAdapter<PosProductResponse.Data.ProductDetails.RiskSummary.MainRider?>
      = moshi.adapter(PosProductResponse.Data.ProductDetails.RiskSummary.MainRider::class.java,
      emptySet(), "mainRider")

  /**
   * The additionalRiders elements reuse the MainRider type, so every rider in the list has the
   * same shape as mainRider.
   */
  private val additionalRidersAdapter: JsonAdapter<List<PosProductResponse.Data.ProductDetails.RiskSummary.MainRider>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java, PosProductResponse.Data.ProductDetails.RiskSummary.MainRider::class.java),
      emptySet(), "additionalRiders")

  private val destinationsAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "destinations")

  /**
   * javaObjectType selects the boxed java.lang.Boolean, which matches the nullable Boolean?
   * property type rather than a primitive boolean. Only medicalConditionsDeclared uses this
   * adapter.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "medicalConditionsDeclared")

  /**
   * The boxed Integer adapter is shared by coverAmount and termYears, for the same reason as the
   * Boolean adapter above.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "coverAmount")

  /**
   * The capacity of 72 is the exact length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 50 for the model name and 1 for the closing parenthesis.
   */
  public override fun toString(): String =
      buildString(72) {
        append("GeneratedJsonAdapter(")
        append("PosProductResponse.Data.ProductDetails.RiskSummary")
        append(')')
      }

  /**
   * Every property starts as null and changes only when its name appears, so a missing key reaches
   * the constructor as null and no key is required. If a key appears twice, the later value
   * overwrites the earlier one. beginObject throws if the next token is not the start of an
   * object.
   */
  public override fun fromJson(reader: JsonReader):
      PosProductResponse.Data.ProductDetails.RiskSummary {
    var coverType: String? = null
    var policyStartDate: String? = null
    var policyEndDate: String? = null
    var communicationPreferences:
        PosProductResponse.Data.ProductDetails.RiskSummary.CommunicationPreferences? = null
    var additionalPersonalDetails:
        PosProductResponse.Data.ProductDetails.RiskSummary.AdditionalPersonalDetails? = null
    var selectedFeatures:
        List<PosProductResponse.Data.ProductDetails.RiskSummary.SelectedFeature>? = null
    var enquiryFeaturesStatus: String? = null
    var excesses: PosProductResponse.Data.ProductDetails.RiskSummary.Excesses? = null
    var vehicle: PosProductResponse.Data.ProductDetails.RiskSummary.Vehicle? = null
    var policyHolder: PosProductResponse.Data.ProductDetails.RiskSummary.PolicyHolder? = null
    var additionalDrivers:
        List<PosProductResponse.Data.ProductDetails.RiskSummary.PolicyHolder>? = null
    var postcode: String? = null
    var fuelType: PosProductResponse.Data.ProductDetails.RiskSummary.FuelType? = null
    var currentSupply: PosProductResponse.Data.ProductDetails.RiskSummary.CurrentSupply? = null
    var currentUsage: PosProductResponse.Data.ProductDetails.RiskSummary.CurrentUsage? = null
    var projections: PosProductResponse.Data.ProductDetails.RiskSummary.Projections? = null
    var renewalDate: String? = null
    var jointPolicyHolder:
        PosProductResponse.Data.ProductDetails.RiskSummary.JointPolicyHolder? = null
    var address: PosProductResponse.Data.ProductDetails.RiskSummary.Address? = null
    var mainRider: PosProductResponse.Data.ProductDetails.RiskSummary.MainRider? = null
    var additionalRiders: List<PosProductResponse.Data.ProductDetails.RiskSummary.MainRider>? =
        null
    var coverDescription: String? = null
    var travellerType: String? = null
    var destinations: List<String>? = null
    var medicalConditionsDeclared: Boolean? = null
    var medicalConditionsDeclaredText: String? = null
    var petName: String? = null
    var loanAmount: String? = null
    var loanTerm: String? = null
    var loanPurpose: String? = null
    var loanType: String? = null
    var cardType: String? = null
    var coverAmount: Int? = null
    var termYears: Int? = null
    var criticalIllnessCoverType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // On a match, selectName consumes the name and returns its index into options. When the name
      // is unknown it returns -1 without consuming it, which is why the -1 branch calls skipName
      // before skipValue.
      when (reader.selectName(options)) {
        0 -> coverType = stringAdapter.fromJson(reader)
        1 -> policyStartDate = stringAdapter.fromJson(reader)
        2 -> policyEndDate = stringAdapter.fromJson(reader)
        3 -> communicationPreferences = communicationPreferencesAdapter.fromJson(reader)
        4 -> additionalPersonalDetails = additionalPersonalDetailsAdapter.fromJson(reader)
        5 -> selectedFeatures = selectedFeaturesAdapter.fromJson(reader)
        6 -> enquiryFeaturesStatus = stringAdapter.fromJson(reader)
        7 -> excesses = excessesAdapter.fromJson(reader)
        8 -> vehicle = vehicleAdapter.fromJson(reader)
        9 -> policyHolder = policyHolderAdapter.fromJson(reader)
        10 -> additionalDrivers = additionalDriversAdapter.fromJson(reader)
        11 -> postcode = stringAdapter.fromJson(reader)
        12 -> fuelType = fuelTypeAdapter.fromJson(reader)
        13 -> currentSupply = currentSupplyAdapter.fromJson(reader)
        14 -> currentUsage = currentUsageAdapter.fromJson(reader)
        15 -> projections = projectionsAdapter.fromJson(reader)
        16 -> renewalDate = stringAdapter.fromJson(reader)
        17 -> jointPolicyHolder = jointPolicyHolderAdapter.fromJson(reader)
        18 -> address = addressAdapter.fromJson(reader)
        19 -> mainRider = mainRiderAdapter.fromJson(reader)
        20 -> additionalRiders = additionalRidersAdapter.fromJson(reader)
        21 -> coverDescription = stringAdapter.fromJson(reader)
        22 -> travellerType = stringAdapter.fromJson(reader)
        23 -> destinations = destinationsAdapter.fromJson(reader)
        24 -> medicalConditionsDeclared = booleanAdapter.fromJson(reader)
        25 -> medicalConditionsDeclaredText = stringAdapter.fromJson(reader)
        26 -> petName = stringAdapter.fromJson(reader)
        27 -> loanAmount = stringAdapter.fromJson(reader)
        28 -> loanTerm = stringAdapter.fromJson(reader)
        29 -> loanPurpose = stringAdapter.fromJson(reader)
        30 -> loanType = stringAdapter.fromJson(reader)
        31 -> cardType = stringAdapter.fromJson(reader)
        32 -> coverAmount = integerAdapter.fromJson(reader)
        33 -> termYears = integerAdapter.fromJson(reader)
        34 -> criticalIllnessCoverType = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested objects or arrays, so the
          // next pass of the loop starts at the following name rather than somewhere inside the
          // unknown value.
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace. It must run before returning so that a caller, such as
    // a list adapter reading several summaries, resumes at the correct token.
    reader.endObject()
    // Named arguments tie each local to its parameter regardless of constructor order. All 35
    // values are passed, including those still null.
    return PosProductResponse.Data.ProductDetails.RiskSummary(
        coverType = coverType,
        policyStartDate = policyStartDate,
        policyEndDate = policyEndDate,
        communicationPreferences = communicationPreferences,
        additionalPersonalDetails = additionalPersonalDetails,
        selectedFeatures = selectedFeatures,
        enquiryFeaturesStatus = enquiryFeaturesStatus,
        excesses = excesses,
        vehicle = vehicle,
        policyHolder = policyHolder,
        additionalDrivers = additionalDrivers,
        postcode = postcode,
        fuelType = fuelType,
        currentSupply = currentSupply,
        currentUsage = currentUsage,
        projections = projections,
        renewalDate = renewalDate,
        jointPolicyHolder = jointPolicyHolder,
        address = address,
        mainRider = mainRider,
        additionalRiders = additionalRiders,
        coverDescription = coverDescription,
        travellerType = travellerType,
        destinations = destinations,
        medicalConditionsDeclared = medicalConditionsDeclared,
        medicalConditionsDeclaredText = medicalConditionsDeclaredText,
        petName = petName,
        loanAmount = loanAmount,
        loanTerm = loanTerm,
        loanPurpose = loanPurpose,
        loanType = loanType,
        cardType = cardType,
        coverAmount = coverAmount,
        termYears = termYears,
        criticalIllnessCoverType = criticalIllnessCoverType
    )
  }

  /**
   * A null value is rejected here rather than written as JSON null. A caller that needs nullable
   * support wraps this adapter with nullSafe(), which deals with null before this method is
   * reached. Null properties are passed to their delegates unchanged, so how they appear in the
   * output depends on those adapters and on the writer's settings.
   */
  public override fun toJson(writer: JsonWriter,
      value_: PosProductResponse.Data.ProductDetails.RiskSummary?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name call must be followed by exactly one value from its delegate before the next name,
    // and the beginObject here is closed by the endObject at the end.
    writer.beginObject()
    writer.name("coverType")
    // Names are written in the same order as the options table, so the output always lists all 35
    // keys in that fixed order whatever order the input used.
    stringAdapter.toJson(writer, value_.coverType)
    writer.name("policyStartDate")
    stringAdapter.toJson(writer, value_.policyStartDate)
    writer.name("policyEndDate")
    stringAdapter.toJson(writer, value_.policyEndDate)
    writer.name("communicationPreferences")
    communicationPreferencesAdapter.toJson(writer, value_.communicationPreferences)
    writer.name("additionalPersonalDetails")
    additionalPersonalDetailsAdapter.toJson(writer, value_.additionalPersonalDetails)
    writer.name("selectedFeatures")
    selectedFeaturesAdapter.toJson(writer, value_.selectedFeatures)
    writer.name("enquiryFeaturesStatus")
    stringAdapter.toJson(writer, value_.enquiryFeaturesStatus)
    writer.name("excesses")
    excessesAdapter.toJson(writer, value_.excesses)
    writer.name("vehicle")
    vehicleAdapter.toJson(writer, value_.vehicle)
    writer.name("policyHolder")
    policyHolderAdapter.toJson(writer, value_.policyHolder)
    writer.name("additionalDrivers")
    additionalDriversAdapter.toJson(writer, value_.additionalDrivers)
    writer.name("postcode")
    stringAdapter.toJson(writer, value_.postcode)
    writer.name("fuelType")
    fuelTypeAdapter.toJson(writer, value_.fuelType)
    writer.name("currentSupply")
    currentSupplyAdapter.toJson(writer, value_.currentSupply)
    writer.name("currentUsage")
    currentUsageAdapter.toJson(writer, value_.currentUsage)
    writer.name("projections")
    projectionsAdapter.toJson(writer, value_.projections)
    writer.name("renewalDate")
    stringAdapter.toJson(writer, value_.renewalDate)
    writer.name("jointPolicyHolder")
    jointPolicyHolderAdapter.toJson(writer, value_.jointPolicyHolder)
    writer.name("address")
    addressAdapter.toJson(writer, value_.address)
    writer.name("mainRider")
    mainRiderAdapter.toJson(writer, value_.mainRider)
    writer.name("additionalRiders")
    additionalRidersAdapter.toJson(writer, value_.additionalRiders)
    writer.name("coverDescription")
    stringAdapter.toJson(writer, value_.coverDescription)
    writer.name("travellerType")
    stringAdapter.toJson(writer, value_.travellerType)
    writer.name("destinations")
    destinationsAdapter.toJson(writer, value_.destinations)
    writer.name("medicalConditionsDeclared")
    booleanAdapter.toJson(writer, value_.medicalConditionsDeclared)
    writer.name("medicalConditionsDeclaredText")
    stringAdapter.toJson(writer, value_.medicalConditionsDeclaredText)
    writer.name("petName")
    stringAdapter.toJson(writer, value_.petName)
    writer.name("loanAmount")
    stringAdapter.toJson(writer, value_.loanAmount)
    writer.name("loanTerm")
    stringAdapter.toJson(writer, value_.loanTerm)
    writer.name("loanPurpose")
    stringAdapter.toJson(writer, value_.loanPurpose)
    writer.name("loanType")
    stringAdapter.toJson(writer, value_.loanType)
    writer.name("cardType")
    stringAdapter.toJson(writer, value_.cardType)
    writer.name("coverAmount")
    // coverAmount and termYears are written as JSON numbers through the shared Integer adapter,
    // while loanAmount and loanTerm above go out as strings.
    integerAdapter.toJson(writer, value_.coverAmount)
    writer.name("termYears")
    integerAdapter.toJson(writer, value_.termYears)
    writer.name("criticalIllnessCoverType")
    stringAdapter.toJson(writer, value_.criticalIllnessCoverType)
    // Closing the object here balances the beginObject, leaving the writer ready for whatever the
    // enclosing adapter writes next.
    writer.endObject()
  }
}
