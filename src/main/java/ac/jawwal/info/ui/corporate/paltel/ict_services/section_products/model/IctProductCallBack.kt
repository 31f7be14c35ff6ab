/*
 * Callback contract for product selection events; the detail and sub-product callbacks take
 * nullable arguments, so implementers must handle null.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.section_products.model

interface IctProductCallBack {
    fun onProductSelected(product: SectionProduct)
    fun onProductDetailsSelected(detail: ProductDetail?,product:SectionProduct?)
    fun onSubProductSelected(product: SubProduct?,parentProduct:SectionProduct?)
    fun onSubProductProductDetailSelected(parentProduct:SectionProduct?)
}
