/*
 * One shared resume token symbol, exposed to Java as a static field of ResumeTokens.
 */
@file:JvmName("ResumeTokens")

package unnamed

@JvmField
val resumeToken = BracketedSymbol("RESUME_TOKEN")
