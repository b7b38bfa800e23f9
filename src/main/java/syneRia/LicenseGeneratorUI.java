/*
 * Builds a JavaFX window that reads a customer name or email and a goat limit, passes them to
 * LicenseGenerator.generateLicense and shows the resulting "FARMAPP|name|goats|signature" string.
 * All widgets are locals of start and are shared only through the button lambdas, so Copy always
 * takes whatever the output area holds at that moment. Input problems and confirmations go through
 * showAlert, which blocks until the dialog is closed.
 */
package syneRia;

import javafx.application.Application;
import javafx.geometry.Insets;
import javafx.scene.Scene;
import javafx.scene.control.Alert;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;
import javafx.scene.input.Clipboard;
import javafx.scene.input.ClipboardContent;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.stage.Stage;

public class LicenseGeneratorUI extends Application {

    @Override
    public void start(Stage primaryStage) {
        primaryStage.setTitle("FarmApp License Generator");

        // === Input Fields ===
        Label lblIssuedTo = new Label("Customer Name / Email:");
        TextField txtIssuedTo = new TextField();

        Label lblMaxGoats = new Label("Max Goats (e.g., 50, 200, 999999):");
        TextField txtMaxGoats = new TextField();

        // === Notice ===
        Label lblNotice = new Label("⚠ Licenses are permanent; no expiry needed.");
        lblNotice.setStyle("-fx-text-fill: #ff8800; -fx-font-weight: bold;");

        // === Buttons ===
        Button btnGenerate = new Button("Generate License");
        Button btnCopy = new Button("Copy License");
        Button btnExit = new Button("Exit");

        // === Output ===
        TextArea txtLicenseOutput = new TextArea();
        txtLicenseOutput.setEditable(false);
        txtLicenseOutput.setWrapText(true);

        // === Layout ===
        GridPane grid = new GridPane();
        grid.setPadding(new Insets(20));
        grid.setHgap(10);
        grid.setVgap(10);
        grid.setStyle("-fx-font-family: 'Segoe UI'; -fx-background-color: #f0f0f0;");

        // === Add components to grid ===
        grid.add(lblIssuedTo, 0, 0);
        grid.add(txtIssuedTo, 1, 0);

        grid.add(lblMaxGoats, 0, 1);
        grid.add(txtMaxGoats, 1, 1);

        // Spans two columns and one row so the notice is not squeezed into the label column.
        grid.add(lblNotice, 0, 2, 2, 1);

        // Button Row
        HBox buttonBox = new HBox(10);
        buttonBox.getChildren().addAll(btnGenerate, btnCopy, btnExit);

        // Place HBox in grid at row 3
        grid.add(buttonBox, 0, 3, 2, 1);

        // Place output in row 4
        grid.add(txtLicenseOutput, 0, 4, 2, 1);
        txtLicenseOutput.setStyle("-fx-font-family: 'Consolas'; -fx-font-size: 12;");

        // === Button Logic ===
        btnGenerate.setOnAction(e -> {
            // Trimming here means a name of only spaces counts as empty and is rejected below.
            String issuedTo = txtIssuedTo.getText().trim();
            String maxGoatsStr = txtMaxGoats.getText().trim();

            if (issuedTo.isEmpty() || maxGoatsStr.isEmpty()) {
                showAlert("Please fill all fields.", Alert.AlertType.WARNING);
                return;
            }

            try {
                // Any int-range value passes, including zero or negatives such as "-5";
                // "3000000000" or "50 goats" throws NumberFormatException and lands in the catch.
                int maxGoats = Integer.parseInt(maxGoatsStr);
                String license = LicenseGenerator.generateLicense(issuedTo, maxGoats);
                // Runs only on success, so after an error the previous license stays visible and
                // copyable.
                txtLicenseOutput.setText(license);
            } catch (NumberFormatException ex) {
                showAlert("Max Goats must be a valid number.", Alert.AlertType.ERROR);
            }
        });

        btnCopy.setOnAction(e -> {
            // The area is not editable, so it only ever holds a generated license or nothing.
            String licenseText = txtLicenseOutput.getText().trim();
            if (!licenseText.isEmpty()) {
                Clipboard clipboard = Clipboard.getSystemClipboard();
                ClipboardContent content = new ClipboardContent();
                content.putString(licenseText);
                clipboard.setContent(content);
                showAlert("License copied to clipboard.", Alert.AlertType.INFORMATION);
            } else {
                showAlert("Nothing to copy. Generate a license first.", Alert.AlertType.WARNING);
            }
        });

        // Closing the only stage ends the application under JavaFX's default implicit exit.
        btnExit.setOnAction(e -> primaryStage.close());

        Scene scene = new Scene(grid, 650, 450);
        primaryStage.setScene(scene);
        primaryStage.show();
    }

    private void showAlert(String message, Alert.AlertType type) {
        Alert alert = new Alert(type);
        // A null header leaves just the message text in the dialog.
        alert.setHeaderText(null);
        alert.setContentText(message);
        alert.showAndWait();
    }

    public static void main(String[] args) {
        // Creates an instance of this class and calls start on the JavaFX application thread.
        launch(args);
    }
}
