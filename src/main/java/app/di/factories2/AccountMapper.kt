/*
 * Copies each account field one to one from the account-layer AccountData into the booking-layer
 * type of the same name. No value is converted, checked or defaulted.
 */
package app.di.factories2

import app.account.AccountData
import javax.inject.Inject

class AccountMapper @Inject constructor() {

    fun mapAccount(accountData: AccountData): app.booking.AccountData =
        app.booking.AccountData(
            email = accountData.email,
            token = accountData.token,
            title = accountData.title,
            password = accountData.password,
            firstName = accountData.firstName,
            lastName = accountData.lastName,
            dob = accountData.dob
        )
}
