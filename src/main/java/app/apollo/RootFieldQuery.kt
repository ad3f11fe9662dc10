/*
 * Lets an arbitrary query string run as an Apollo Query whose result is a single JsonElement taken
 * from one named root field. On a response, RootFieldDataAdapter reads that field as the
 * JsonElement scalar into RootFieldData, and wrapData then unwraps the element. Building the
 * request body is delegated to OperationRequestBodyComposer and parsing to
 * SimpleOperationResponseParser. The overloads that take no adapters use
 * ScalarTypeAdapters.DEFAULT, and the query never has variables.
 */
package app.apollo

import com.google.gson.JsonElement
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

// Runs a raw query string and reads its root field as a single JSON element.
internal class RootFieldQuery(
    private val rootJsonFieldName: String,
    private val queryString: String
) : Query<RootFieldQuery.RootFieldData, JsonElement, Operation.Variables> {

    override fun queryDocument(): String {
        return queryString
    }

    /**
     * Builds a new mapper on each call, keyed to rootJsonFieldName, so only that one top-level
     * field of the data object is read.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<RootFieldData> {
        return RootFieldData.RootFieldDataAdapter(rootJsonFieldName)
    }

    /**
     * The same literal is returned for every instance, whatever queryString holds.
     */
    override fun operationId(): String {
        return "ce275bc9019460a0d3cd2cfd2c612a612c75bf50c97ca87c8f3cba4f2524bed6"
    }

    /**
     * When data is null, as in a response that carries only errors, the result is a null
     * JsonElement.
     */
    override fun wrapData(data: RootFieldData?): JsonElement? {
        return data?.entry
    }

    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    override fun name(): OperationName = name

    // One instance per query: Apollo's call tracker finds a running call by this object.
    private val name = object : OperationName {
        override fun name(): String = operationName()
    }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<JsonElement> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<JsonElement> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<JsonElement> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<JsonElement> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    private fun operationName(): String {
        return ""
    }

    internal class RootFieldData(
        private val rootJsonFieldName: String,
        val entry: JsonElement
    ) : Operation.Data {

        /**
         * Built lazily, this descriptor uses rootJsonFieldName as both response and field name. It
         * has no arguments or conditions, is not optional and is typed as the JsonElement scalar.
         * It is used only when marshalling.
         */
        private val rootTypeLazy: ResponseField.CustomTypeField by lazy {
            ResponseField.forCustomType(
                rootJsonFieldName,
                rootJsonFieldName,
                emptyMap(),
                false,
                JsonElementCustomType,
                emptyList()
            )

        }

        override fun marshaller(): ResponseFieldMarshaller {
            // Writes entry back under the root field name, the reverse of
            // RootFieldDataAdapter.map.
            return ResponseFieldMarshaller { writer: ResponseWriter -> writeEntry(writer) }
        }

        private fun writeEntry(writer: ResponseWriter) {
            writer.writeCustom(rootTypeLazy, entry)
        }

        internal class RootFieldDataAdapter(private val rootTypeField: String) : ResponseFieldMapper<RootFieldData> {


            /**
             * This is the same descriptor as RootFieldData's, built separately because the adapter
             * must read the field before any RootFieldData exists.
             */
            private val rootTypeLazy: ResponseField.CustomTypeField by lazy {
                ResponseField.forCustomType(
                    rootTypeField,
                    rootTypeField,
                    emptyMap(),
                    false,
                    JsonElementCustomType,
                    emptyList()
                )
            }

            override fun map(reader: ResponseReader): RootFieldData {
                return RootFieldData(
                    rootTypeField, reader.readCustomType<JsonElement>(rootTypeLazy) as JsonElement
                )
            }

        }
    }
}
