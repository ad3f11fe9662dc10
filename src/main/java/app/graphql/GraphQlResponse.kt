/*
 * Pairs a raw Gson JSON element, possibly null, with its list of errors, compared by value.
 */
package app.graphql

import com.google.gson.JsonElement

class GraphQlResponse(val response: JsonElement?, val errors: List<GraphQlError2>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GraphQlResponse) return false

        if (response != other.response) return false
        // List equality compares the errors in order using GraphQlError2.equals.
        if (errors != other.errors) return false

        return true
    }

    override fun hashCode(): Int {
        // A null response hashes as 0.
        var result = response?.hashCode() ?: 0
        result = 31 * result + errors.hashCode()
        return result
    }

    override fun toString(): String {
        return "ApolloResponse(" +
                "response=$response, " +
                "errors=$errors)"
    }
}
