/*
 * Plugs CSS into the generic parsing framework: the lexer and parser factories, the file root node
 * type and the whitespace and comment token sets all come from the CSS lexer, CssParser and
 * CssElementTypes. No token counts as a string literal, and building PSI elements or files is not
 * done here.
 */
package fleet.com.intellij.lang.css;

import fleet.com.intellij.lang.ASTNode;
import fleet.com.intellij.lang.ParserDefinition;
import fleet.com.intellij.lang.PsiParser;
import fleet.com.intellij.lexer.Lexer;
import fleet.com.intellij.openapi.project.Project;
import fleet.com.intellij.psi.FileViewProvider;
import fleet.com.intellij.psi.PsiElement;
import fleet.com.intellij.psi.PsiFile;
import fleet.com.intellij.psi.css.CssParser;
import fleet.com.intellij.psi.css.impl.CssElementTypes;
import fleet.com.intellij.psi.css.impl.lexing.CssLexer;
import fleet.com.intellij.psi.tree.IFileElementType;
import fleet.com.intellij.psi.tree.TokenSet;

import org.jetbrains.annotations.NotNull;

public class CSSParserDefinition implements ParserDefinition {

  @NotNull
  public Lexer createLexer(Project project) {
    // A new lexer is made on each call, so no lexer state is shared between callers.
    return new CssLexer();
  }

  public IFileElementType getFileNodeType() {
    return CssElementTypes.CSS_FILE;
  }

  @NotNull
  public TokenSet getWhitespaceTokens() {
    return CssElementTypes.WHITESPACES;
  }

  @NotNull
  public TokenSet getCommentTokens() {
    return CssElementTypes.COMMENTS;
  }

  @NotNull
  public TokenSet getStringLiteralElements() {
    // The empty set means this definition classes no CSS token as a string literal.
    return TokenSet.EMPTY;
  }

  @NotNull
  public PsiParser createParser(Project project) {
    return new CssParser();
  }

  @NotNull
  public PsiElement createElement(ASTNode node) {
    // Throws for every node, so callers must not use this definition to build PSI elements.
    throw new IllegalStateException();
  }

  public PsiFile createFile(FileViewProvider viewProvider) {
    // Throws likewise for every view provider.
    throw new IllegalStateException();
  }

  public ParserDefinition.SpaceRequirements spaceExistenceTypeBetweenTokens(ASTNode left, ASTNode right) {
    // MAY lets tokens sit with or without a space between them, for any pair.
    return ParserDefinition.SpaceRequirements.MAY;
  }

}
