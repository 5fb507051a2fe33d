/*
 * Abstract holder of a nullable IDetail that leaves header access to subclasses.
 */
package unnamed

import factory.IDetail

abstract class IDetailControl(var detail: IDetail?) {
    abstract fun getBaseViewHeader(): Int?
    abstract fun <T> setBaseHeader(t: T)
}
