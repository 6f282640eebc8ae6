/*
 * Holds one symbol string and prints it in angle brackets, so "END" prints as "<END>".
 */
package unnamed

class BracketedSymbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
