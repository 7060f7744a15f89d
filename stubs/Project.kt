// Stand-in for the host's fleet.com.intellij.openapi.project API.
package fleet.com.intellij.openapi.project

interface Project
