package com.iflytek.depend.dependency.common.display.util;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.List;

/**
 * A dialog that lists the files of a folder by name under the folder's path. A tap on a row hands
 * the listener that row, whose item is the File.
 */
public class FileAlertDialogBuilder extends AlertDialog.Builder {

    public FileAlertDialogBuilder(Context context, File dir, List<File> files,
            AdapterView.OnItemClickListener listener) {
        super(context);
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<File>(context, android.R.layout.simple_list_item_1, files) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setText(getItem(position).getName());
                return view;
            }
        });
        listView.setOnItemClickListener(listener);
        setTitle(dir.getAbsolutePath());
        setView(listView);
    }
}
