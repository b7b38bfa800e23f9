/*
 * Drives the license generator window through TestFX, with a stage started by LicenseGeneratorUI
 * before each test. A robot types into text fields, clicks buttons by their labels, and reads the
 * alerts and the output area. The helpers find controls by CSS class and position. They assume the
 * first text field takes the issued-to name, the second takes the goat count, and only one text
 * area and one dialog exist at a time.
 */
package syneRia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javafx.scene.control.DialogPane;
import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;
import javafx.scene.input.Clipboard;
import javafx.stage.Stage;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.testfx.api.FxRobot;
import org.testfx.framework.junit5.ApplicationExtension;
import org.testfx.framework.junit5.Start;
import org.testfx.util.WaitForAsyncUtils;

@ExtendWith(ApplicationExtension.class)
class LicenseGeneratorUITest {

    /**
     * Kept so the exit test can check whether the window is still shown.
     */
    private Stage stage;

    @Start
    void start(Stage stage) {
        this.stage = stage;
        new LicenseGeneratorUI().start(stage);
    }

    // === Helpers ===
    private void generate(FxRobot robot, String issuedTo, String maxGoats) {
        type(robot, 0, issuedTo);
        type(robot, 1, maxGoats);
        robot.clickOn("Generate License");
    }

    private void type(FxRobot robot, int index, String text) {
        TextField field = robot.lookup(".text-field").nth(index).queryAs(TextField.class);
        // Erasing the field's current length clears text from an earlier call, so the new value
        // replaces it instead of being appended.
        robot.clickOn(field).eraseText(field.getLength()).write(text);
    }

    /** Reads the shown alert's message, then dismisses it with OK as a user would. */
    private String dismissAlert(FxRobot robot) {
        String message = robot.lookup(".dialog-pane").queryAs(DialogPane.class).getContentText();
        // Closing the alert keeps it from covering the window during the next step of the test.
        robot.clickOn("OK");
        return message;
    }

    private String output(FxRobot robot) {
        return robot.lookup(".text-area").queryAs(TextArea.class).getText();
    }

    // === Generate License ===
    @Test
    void generateShowsLicenseAndRejectsBadInput(FxRobot robot) {
        generate(robot, "Ann", "50");
        String license = output(robot);
        assertEquals(LicenseGenerator.generateLicense("Ann", 50), license);
        assertTrue(license.startsWith("FARMAPP|Ann|50|"));

        // Blank-only text counts as empty, so it gets the same message as a missing count.
        generate(robot, "   ", "50");
        assertEquals("Please fill all fields.", dismissAlert(robot));
        generate(robot, "Ann", "");
        assertEquals("Please fill all fields.", dismissAlert(robot));
        generate(robot, "Ann", "abc");
        assertEquals("Max Goats must be a valid number.", dismissAlert(robot));
        // The first license is still shown, so rejected input leaves earlier output untouched.
        assertEquals(license, output(robot));
    }

    // === Copy License ===
    @Test
    void copyWarnsWhenEmptyThenCopiesShownLicense(FxRobot robot) {
        robot.clickOn("Copy License");
        assertEquals("Nothing to copy. Generate a license first.", dismissAlert(robot));

        generate(robot, "Ann", "50");
        robot.clickOn("Copy License");
        assertEquals("License copied to clipboard.", dismissAlert(robot));
        // The clipboard is read on the FX thread through asyncFx, and waitFor blocks until that
        // read finishes.
        String copied = WaitForAsyncUtils.waitFor(
                WaitForAsyncUtils.asyncFx(() -> Clipboard.getSystemClipboard().getString()));
        assertEquals(output(robot), copied);
    }

    // === Exit ===
    @Test
    void exitClosesWindow(FxRobot robot) {
        robot.clickOn("Exit");
        // Exit must close the stage itself, so isShowing reports false right after the click.
        assertFalse(stage.isShowing());
    }
}
