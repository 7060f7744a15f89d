// Stand-in for the host's fleet.com.intellij.psi API.
package fleet.com.intellij.psi

import fleet.com.intellij.lang.ASTNode
import fleet.com.intellij.lang.ParserDefinition
import fleet.com.intellij.lang.PsiBuilder

/**
 * Declares no members, unlike IntelliJ's PsiElement.
 */
interface PsiElement

interface PsiFile

interface FileViewProvider

open class DefaultPsiParser(private val definition: ParserDefinition) {
  fun parse(text: CharSequence): ASTNode =
    definition.createParser(null).parse(definition.getFileNodeType(), PsiBuilder(definition, text))
}
