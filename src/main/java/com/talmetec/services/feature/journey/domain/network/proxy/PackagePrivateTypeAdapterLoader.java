/*
 * Maps a requested model class to its JSON adapter so that one Gson instance can read and write
 * the journey proxy's request and response models. Gson calls create with the type it needs. The
 * method compares the token's raw class against each supported model in turn and returns a new
 * adapter bound to that same Gson, which the adapter then uses to look up adapters for its nested
 * fields. Any other type yields null, so Gson falls through to its remaining factories.
 */
package com.talmetec.services.feature.journey.domain.network.proxy;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class PackagePrivateTypeAdapterLoader implements TypeAdapterFactory {
  @Override
  public TypeAdapter create(Gson gson, TypeToken typeToken) {
    // Only the raw class is compared, and with equals, so a generic token such as List<QuotesItem>
    // gets no adapter here and a subclass of a listed model is not matched. Each matching branch
    // builds a fresh adapter on every call, and Gson caches whatever a factory returns for a type.
    Class rawType = typeToken.getRawType();

    if (rawType.equals(EnergySupplier.class)) {
      return new EnergySupplier_GsonTypeAdapter(gson);
    } else  if (rawType.equals(Logos.class)) {
      return new Logos_GsonTypeAdapter(gson);
    } else  if (rawType.equals(Attributes.class)) {
      return new Attributes_GsonTypeAdapter(gson);
    } else  if (rawType.equals(CurrentSupplySummary.class)) {
      return new CurrentSupplySummary_GsonTypeAdapter(gson);
    } else  if (rawType.equals(EnergySupplierResponse.class)) {
      return new EnergySupplierResponse_GsonTypeAdapter(gson);
    } else  if (rawType.equals(SupplierLogos.class)) {
      return new SupplierLogos_GsonTypeAdapter(gson);
    } else  if (rawType.equals(JourneyConfigurations.class)) {
      return new JourneyConfigurations_GsonTypeAdapter(gson);
    } else  if (rawType.equals(JourneyConfigurations.Config.class)) {
        return new JourneyConfigurations_Config_GsonTypeAdapter(gson);
    } else  if (rawType.equals(Supplier.class)) {
      return new Supplier_GsonTypeAdapter(gson);
    } else  if (rawType.equals(DefaultTariff.class)) {
      return new DefaultTariff_GsonTypeAdapter(gson);
    } else  if (rawType.equals(WipResponse.class)) {
      return new WipResponse_GsonTypeAdapter(gson);
    } else  if (rawType.equals(QuotesItem.class)) {
      return new QuotesItem_GsonTypeAdapter(gson);
    } else  if (rawType.equals(CurrentSupplySupplierSummary.class)) {
      return new CurrentSupplySupplierSummary_GsonTypeAdapter(gson);
    } else  if (rawType.equals(QuotesResponse.class)) {
      return new QuotesResponse_GsonTypeAdapter(gson);
    } else  if (rawType.equals(FuelSummary.class)) {
      return new FuelSummary_GsonTypeAdapter(gson);
    } else  if (rawType.equals(QuotesResponseCurrentUsageProjections.class)) {
      return new QuotesResponseCurrentUsageProjections_GsonTypeAdapter(gson);
    } else  if (rawType.equals(WipIdResponse.class)) {
      return new WipIdResponse_GsonTypeAdapter(gson);
    } else  if (rawType.equals(CurrentSupplyTariffSummary.class)) {
      return new CurrentSupplyTariffSummary_GsonTypeAdapter(gson);
    } else  if (rawType.equals(Brand.class)) {
      return new Brand_GsonTypeAdapter(gson);
    } else  if (rawType.equals(QuotesResponseCurrentSupply.class)) {
      return new QuotesResponseCurrentSupply_GsonTypeAdapter(gson);
    } else  if (rawType.equals(QuotesResponseCurrentUsage.class)) {
      return new QuotesResponseCurrentUsage_GsonTypeAdapter(gson);
    } else  if (rawType.equals(SupplierAttributes.class)) {
      return new SupplierAttributes_GsonTypeAdapter(gson);
    } else  if (rawType.equals(Suppliers.class)) {
      return new Suppliers_GsonTypeAdapter(gson);
    } else  if (rawType.equals(QuotesResponseEstimates.class)) {
      return new QuotesResponseEstimates_GsonTypeAdapter(gson);
    } else {
      return null;
    }
  }
}
