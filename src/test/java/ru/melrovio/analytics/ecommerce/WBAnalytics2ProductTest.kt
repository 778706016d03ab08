/*
 * Checks that createSafe turns out-of-range inputs into usable product fields and sends price as a
 * JSON string, while the plain constructor refuses an empty id.
 */
package ru.melrovio.analytics.ecommerce

import java.math.BigDecimal
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WBAnalytics2ProductTest {
    @Test
    fun createSafeClampsLooseInputAndSendsPriceAsString() {
        val product = WBAnalytics2Product.createSafe(
            id = "",
            name = "x".repeat(300),
            category = "Fuel",
            categoryId = 7,
            price = BigDecimal("-19.99"),
            quantity = -2,
            deliveryTime = 3,
            logisticsCost = BigDecimal("1.239"),
            shippingDistance = null,
            logs = null,
            warehouseOrigin = "RU",
        )

        // The empty id is replaced by "0".
        assertEquals("0", product.id)
        // A 300-character name is cut to 192 characters.
        assertEquals(192, product.name!!.length)
        // A quantity of -2 comes out as 2.
        assertEquals(2, product.quantity)
        // The cost 1.239 ends up as the whole number 123 in shippingItem.
        assertEquals(123, product.shippingItem)
        // The category list holds the category, its id as text, then "" and null.
        assertEquals(listOf("Fuel", "7", "", null), product.category)

        // The product is round-tripped through kotlinx JSON so that the checks see the encoded
        // field names.
        val json = Json.parseToJsonElement(Json.encodeToString(WBAnalytics2Product.serializer(), product)).jsonObject
        // The price -19.99 is encoded as the string "19.99", without its sign.
        assertEquals("19.99", json["price"]!!.jsonPrimitive.content)
        assertEquals("RU", json["country_code"]!!.jsonPrimitive.content)
    }

    @Test
    fun emptyIdIsRefusedWhenBuiltDirectly() {
        // Without createSafe, the constructor itself rejects the empty id.
        assertThrows(IllegalArgumentException::class.java) {
            WBAnalytics2Product(id = "", nm = 1, rcId = 1, chrt = 1, rid = "", dlTime = 0, shippingItem = 0,
                dlDistance = 0, logs = null, warehouseOrigin = "RU")
        }
    }
}
