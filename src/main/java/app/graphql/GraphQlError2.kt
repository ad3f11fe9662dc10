/*
 * Holds one GraphQL error with value equality over message, status code and path.
 */
package app.graphql

class GraphQlError2(val message: String?, val statusCode: Int, val path: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GraphQlError2) return false

        if (message != other.message) return false
        if (statusCode != other.statusCode) return false
        if (path != other.path) return false

        return true
    }

    override fun hashCode(): Int {
        // A null message contributes 0, so with statusCode 2 the result is 31 * 2 +
        // path.hashCode(), that is 62 plus the path hash.
        var result = message?.hashCode() ?: 0
        result = 31 * result + statusCode
        result = 31 * result + path.hashCode()
        return result
    }

    override fun toString(): String {
        return "ApolloError(" +
                "message=$message, " +
                "statusCode=$statusCode, " +
                "path=$path)"
    }
}
