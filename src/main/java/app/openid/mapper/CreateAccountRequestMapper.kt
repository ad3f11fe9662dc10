/*
 * Copies the account data field by field into the request body that creates an account, and turns
 * the date of birth into strings.
 */
package app.openid.mapper

import app.booking.AccountData
import com.talnemex.library.consumers.internal.api.openid.model.CreateAccountRequestBody
import javax.inject.Inject

/**
 * The date parts are written with toString and no padding, so a month value of 3 becomes "3", not
 * "03".
 */
internal class CreateAccountRequestMapper @Inject constructor() {
    /**
     * The password is sent as its own confirmation; the date of birth goes as its three parts.
     */
    fun map(accountData: AccountData): CreateAccountRequestBody =
        CreateAccountRequestBody(
            emailAddress = accountData.email,
            token = accountData.token,
            setPassword = accountData.password,
            confirmPassword = accountData.password,
            firstName = accountData.firstName,
            lastName = accountData.lastName,
            title = accountData.title,
            birthYear = accountData.dob.year.toString(),
            birthMonth = accountData.dob.monthValue.toString(),
            birthDay = accountData.dob.dayOfMonth.toString()
        )
}
