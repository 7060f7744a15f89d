// Example: prints the CSS tree of each file named, or of standard input.
import fleet.com.intellij.lang.ASTNode
import fleet.com.intellij.lang.css.CssPsiParser
import java.io.File

fun main(args: Array<String>) {
  val texts = if (args.isEmpty()) listOf(System.`in`.reader().readText()) else args.map { File(it).readText() }
  for (text in texts) printTree(CssPsiParser().parse(text), "")
}

private fun printTree(node: ASTNode, indent: String) {
  val leaf = if (node.children.isEmpty()) "('" + node.text.replace("\n", "\\n") + "')" else ""
  println(indent + node.elementType + leaf)
  for (child in node.children) printTree(child, "$indent  ")
}
