package ac.jawwal.info.ui.corporate.paltel.ict_services.section_products.viewmodel

import ac.jawwal.info.ui.corporate.paltel.ict_services.section_products.model.SectionProduct
import ac.jawwal.info.ui.corporate.paltel.ict_services.section_products.model.SubProduct

// Loads the product's sub products as a mutable copy, or null when none were returned
suspend fun SectionProductsVM.getProductInfoSubProducts(product: SectionProduct): MutableList<SubProduct>? = getSubProducts(product)?.toMutableList()
