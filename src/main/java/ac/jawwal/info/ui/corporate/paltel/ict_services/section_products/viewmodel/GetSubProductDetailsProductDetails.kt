/*
 * Returns a sub product's details and turns a null result from getProductDetails into an empty
 * list, so callers never receive null.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.section_products.viewmodel

import ac.jawwal.info.ui.corporate.paltel.ict_services.section_products.model.ProductDetail
import ac.jawwal.info.ui.corporate.paltel.ict_services.section_products.model.SubProduct

suspend fun SectionProductsVM.getSubProductDetailsProductDetails(product: SubProduct): List<ProductDetail> = getProductDetails(product).orEmpty()
