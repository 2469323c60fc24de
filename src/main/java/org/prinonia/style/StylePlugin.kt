package org.prinonia.style

import org.gradle.api.Plugin
import org.gradle.api.Project
import org.gradle.api.plugins.quality.CheckstylePlugin
import org.gradle.api.plugins.quality.CheckstyleExtension
import org.gradle.kotlin.dsl.apply
import org.gradle.kotlin.dsl.configure
import org.jlleitschuh.gradle.ktlint.KtlintExtension
import org.jlleitschuh.gradle.ktlint.KtlintPlugin

/**
 * Plugin for applying the same styling standard to all projects
 */
class StylePlugin : Plugin<Project> {
  override fun apply(target: Project) {
    target.apply<CheckstylePlugin>()
    // The plugin's class loader finds the XML inside the plugin jar, and a missing resource fails
    // apply at once.
    val checkStyleConfiguration = javaClass.classLoader
      .getResourceAsStream(CHECKSTYLE_FILE)
      ?: throw IllegalStateException("Could not find resource $CHECKSTYLE_FILE")
    target.configure<CheckstyleExtension> {
      // The stream is read fully and closed, so target projects need no local copy of the file.
      config = target.resources.text.fromString(
        checkStyleConfiguration.use { it.reader().readText() },
      )
      maxWarnings = 0
      toolVersion = "10.8.0"
    }
    target.apply<KtlintPlugin>()
    target.configure<KtlintExtension> {
      enableExperimentalRules.set(true)
    }
  }

  companion object {
    private const val CHECKSTYLE_FILE: String = "config/checkstyle/checkstyle.xml"
  }
}
