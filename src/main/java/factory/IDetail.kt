/*
 * Declares what DetailFactory returns: a nullable baseViewHeader and a mutable houseType.
 */
package factory

interface IDetail {
    val baseViewHeader: Int?
    var houseType: Int
}
