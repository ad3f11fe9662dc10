package app.apollo

import com.google.gson.JsonElement
import k5.e_2
import k5.f_2
import k5.g_2
import k5.i_2
import k5.j_2
import k5.k_2
import k5.l_2
import k5.m_2

// Runs a raw query string and reads its root field as a single JSON element.
internal class RootFieldQuery(
    private val rootJsonFieldName: String,
    private val queryString: String
) : g_2<RootFieldQuery.RootFieldData, JsonElement, e_2.b_2> {

    override fun b(): String {
        return queryString
    }

    override fun a(): j_2<RootFieldData> {
        return RootFieldData.RootFieldDataAdapter(rootJsonFieldName)
    }

    override fun d(): String {
        // The same fixed identifier is returned for every instance, whatever queryString holds.
        return "ce275bc9019460a0d3cd2cfd2c612a612c75bf50c97ca87c8f3cba4f2524bed6"
    }

    override fun c(data: RootFieldData): JsonElement {
        return data.entry
    }

    override fun e(): e_2.b_2 {
        return e_2.a
    }

    /**
     * Every instance reports an empty operation name.
     */
    override fun name(): f_2 = f_2 { operationName() }

    private fun operationName(): String {
        return ""
    }

    internal class RootFieldData(
        private val rootJsonFieldName: String,
        val entry: JsonElement
    ) : e_2.a_2 {

        /**
         * Uses the same field name and type as the adapter, so written and read data stay
         * symmetric; built once per instance.
         */
        private val rootTypeLazy: i_2.c_2 by lazy {
            i_2.d(
                rootJsonFieldName,
                rootJsonFieldName,
                emptyMap(),
                false,
                JsonElementCustomType,
                emptyList()
            )

        }

        override fun a(): k_2 {
            return k_2 { writer: m_2 -> writeEntry(writer) }
        }

        private fun writeEntry(writer: m_2) {
            writer.a(rootTypeLazy, entry)
        }

        internal class RootFieldDataAdapter(private val rootTypeField: String) : j_2<RootFieldData> {


            private val rootTypeLazy: i_2.c_2 by lazy {
                i_2.d(
                    rootTypeField,
                    rootTypeField,
                    emptyMap(),
                    false,
                    JsonElementCustomType,
                    emptyList()
                )
            }

            /**
             * Reads only the field named rootTypeField. If that field is null, the cast to
             * non-null JsonElement throws.
             */
            override fun a(reader: l_2): RootFieldData {
                return RootFieldData(
                    rootTypeField, reader.a(rootTypeLazy) as JsonElement
                )
            }

        }
    }
}
