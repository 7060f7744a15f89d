/*
 * Lets the HTML lexer treat style attribute values as embedded CSS. Each lexer gets one attribute
 * provider. The inherited provider logic asks it which tags and attributes qualify and what to
 * embed. It answers yes for every tag, yes only for attributes whose name matches "style", and
 * gives a CSS declaration block in the CSS language as the content.
 */
package fleet.com.intellij.psi.css;

import fleet.com.intellij.html.embedding.HtmlAttributeEmbeddedContentProvider;
import fleet.com.intellij.html.embedding.HtmlEmbeddedContentProvider;
import fleet.com.intellij.html.embedding.HtmlEmbeddedContentSupport;
import fleet.com.intellij.html.embedding.HtmlEmbedmentInfo;
import fleet.com.intellij.html.embedding.HtmlLanguageEmbedmentInfo;
import fleet.com.intellij.lang.css.CSSLanguage;
import fleet.com.intellij.lexer.html.BaseHtmlLexer;
import fleet.com.intellij.psi.css.impl.CssAdvancedElementTypes;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CssHtmlEmbeddedContentSupport implements HtmlEmbeddedContentSupport {
  @Override
  public @NotNull List<HtmlEmbeddedContentProvider> createEmbeddedContentProviders(@NotNull BaseHtmlLexer lexer) {
    // Exactly one provider per lexer, in a single-element list that cannot be changed.
    return Collections.singletonList(new CssInlineEmbeddedContentProvider(lexer));
  }

  public static class CssInlineEmbeddedContentProvider extends HtmlAttributeEmbeddedContentProvider {
    CssInlineEmbeddedContentProvider(@NotNull BaseHtmlLexer lexer) { super(lexer); }

    @Override
    protected @Nullable HtmlEmbedmentInfo createEmbedmentInfo() {
      // A declaration block rather than a stylesheet, because an attribute such as style="color:
      // red" holds only declarations, with no selectors or braces.
      return new HtmlLanguageEmbedmentInfo(CssAdvancedElementTypes.CSS_DECLARATION_BLOCK, CSSLanguage.INSTANCE);
    }

    @Override
    protected boolean isInterestedInTag(@NotNull CharSequence tagName) {
      // Accepting every tag means a style attribute is embedded wherever it appears, on div and
      // span alike.
      return true;
    }

    @Override
    protected boolean isInterestedInAttribute(@NotNull CharSequence attributeName) {
      return namesEqual(attributeName, "style");
    }
  }
}
