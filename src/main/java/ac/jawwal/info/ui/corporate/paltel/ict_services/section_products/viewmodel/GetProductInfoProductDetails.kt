package ac.jawwal.info.ui.corporate.paltel.ict_services.section_products.viewmodel

import ac.jawwal.info.ui.corporate.paltel.ict_services.section_products.model.ProductDetail
import ac.jawwal.info.ui.corporate.paltel.ict_services.section_products.model.SectionProduct

// Loads the product's details as a mutable copy, or null when none were returned
suspend fun SectionProductsVM.getProductInfoProductDetails(product: SectionProduct): MutableList<ProductDetail>? = getProductDetails(product)?.toMutableList()
