package com.elvatro.kos.txt2m3u;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.io.BufferedWriter;
import java.io.FileWriter;

/**
 * Lets the user edit a text and a base path, then saves the text as a playlist file named after
 * that path.
 */
public class Txt2M3uActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_txt2_m3u);

        Intent intent = getIntent();
        // On récupère la valeur
        String txt = intent.getStringExtra("TXT");
        // PATH must be present: a null value throws on lastIndexOf below.
        String path = intent.getStringExtra("PATH");
        // On retire l'extension, s'il y en a une
        int dot = path.lastIndexOf(".");
        // Cuts at a dot after the last "/" only, so "a.d/list.txt" becomes "a.d/list".
        if (dot > path.lastIndexOf("/")) {
            path = path.substring(0, dot);
        }
        EditText paths = (EditText)findViewById(R.id.path);
        EditText texts = (EditText)findViewById(R.id.txt);
        paths.setText(path);
        texts.setText(txt);
    }

    public void convert(View view){
        EditText path = (EditText)findViewById(R.id.path);
        EditText txt = (EditText)findViewById(R.id.txt);
        // Always appends ".M3U", so the path field holds the name without extension.
        writeM3U(path.getText().toString() + ".M3U", txt.getText().toString());
    }

    public void writeM3U(String path, String txt) {
        try (BufferedWriter outbw = new BufferedWriter(new FileWriter(path))) {
            // FileWriter replaces any existing file at this path.
            // Ecriture dans le fichier
            outbw.write(txt);
            // Fermeture du flux
            outbw.close();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this, path+" Correctement sauvé !", Toast.LENGTH_SHORT).show();
    }
}
