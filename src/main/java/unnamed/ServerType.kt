/*
 * Declares only the nested Env enum, with values Test and Product.
 */
package unnamed

class ServerType {
    enum class Env { Test, Product }
}
