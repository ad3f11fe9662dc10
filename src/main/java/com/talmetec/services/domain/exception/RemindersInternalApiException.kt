/*
 * Groups reminders-API failures first by the service area that failed and then by the operation,
 * each wrapping the original throwable as its cause. Being sealed at both levels, a when over an
 * area such as Reminders can list every operation with no else branch.
 */
package com.talmetec.services.domain.exception

/**
 * The throwable goes to Exception(Throwable), so getCause returns the original error and the
 * message is taken from the cause's toString.
 */
sealed class RemindersInternalApiException(throwable: Throwable) : Exception(throwable) {

    sealed class Reminders(throwable: Throwable) : RemindersInternalApiException(throwable) {

        class CreateReminder(throwable: Throwable) : Reminders(throwable)
        class UpdateReminder(throwable: Throwable) : Reminders(throwable)
        class DeleteReminder(throwable: Throwable) : Reminders(throwable)
        class ArchiveOrRestoreReminder(throwable: Throwable) : Reminders(throwable)
    }

    sealed class Products(throwable: Throwable) : RemindersInternalApiException(throwable) {

        class CreateProduct(throwable: Throwable) : Products(throwable)
        class UpdateProduct(throwable: Throwable) : Products(throwable)
        class DeleteProduct(throwable: Throwable) : Products(throwable)
    }

    /**
     * POS and APD cover customer data as well as products: mobile numbers, phone numbers and
     * customer information.
     */
    sealed class POS(throwable: Throwable) : RemindersInternalApiException(throwable) {

        class GetProductsAndReminders(throwable: Throwable) : POS(throwable)
        class DeleteCustomerMobileNumber(throwable: Throwable) : POS(throwable)
    }

    sealed class APD(throwable: Throwable) : RemindersInternalApiException(throwable) {

        class GetCustomerInformation(throwable: Throwable) : APD(throwable)
        class UpdateCustomerPhoneNumber(throwable: Throwable) : APD(throwable)
    }

    sealed class Documents(throwable: Throwable) : RemindersInternalApiException(throwable) {

        class GetDocumentDetails(throwable: Throwable) : Documents(throwable)
    }


}
