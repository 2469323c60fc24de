package org.prinonia.style

import org.gradle.api.plugins.quality.CheckstyleExtension
import org.gradle.testfixtures.ProjectBuilder
import org.jlleitschuh.gradle.ktlint.KtlintExtension
import org.testng.Assert.assertEquals
import org.testng.Assert.assertTrue
import org.testng.annotations.Test

/**
 * Applies the plugin by its id.
 */
class StylePluginTest {
  @Test
  fun appliesTheStandard() {
    val project = ProjectBuilder.builder().build()
    project.pluginManager.apply("org.prinonia.style")
    // getByType throws when no extension of that type is registered, so a plugin that adds none
    // fails here.
    assertEquals(project.extensions.getByType(CheckstyleExtension::class.java).maxWarnings, 0)
    assertTrue(project.extensions.getByType(KtlintExtension::class.java).enableExperimentalRules.get())
  }
}
