/*
 * Base element type for CSS tree nodes. The one-argument constructor takes its language from
 * CssFileType.INSTANCE, so CSS types need not name a language. ExStub adds the ICssStubElementType
 * marker and a PsiElement(...) string form.
 */
package fleet.com.intellij.psi.css.impl;

import fleet.com.intellij.lang.Language;
import fleet.com.intellij.psi.css.CssFileType;
import fleet.com.intellij.psi.css.impl.stubs.base.ICssStubElementType;
import fleet.com.intellij.psi.tree.IElementType;

import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CssElementTypeImpl extends IElementType implements CssElementType {

  public CssElementTypeImpl(@NonNls String debugName) {
    // Reads CssFileType.INSTANCE, so CssFileType must already be initialized when this runs.
    this(debugName, CssFileType.INSTANCE.getLanguage());
  }

  public CssElementTypeImpl(@NotNull String debugName, @Nullable Language language) {
    super(debugName, language);
  }

  public static class ExStub extends CssElementTypeImpl implements ICssStubElementType {

    public ExStub(@NonNls String debugName) {
      super(debugName);
    }

    public ExStub(@NotNull String debugName, @Nullable Language language) {
      super(debugName, language);
    }

    public String toString() {
      // Wraps the inherited text, so a type whose base string is X prints as PsiElement(X).
      return "PsiElement(" + super.toString() + ")";
    }
  }

}
