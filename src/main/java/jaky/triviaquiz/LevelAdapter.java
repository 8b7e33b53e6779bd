/*
 * Supplies one button per level label to a grid. Positions up to unlockedLevel are enabled and
 * start MainGameActivity with the position as the level extra, then close the host Activity; later
 * ones are grey, disabled and show a lock icon.
 */
package jaky.triviaquiz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jaky.triviaquiz.R;

import info.hoang8f.widget.FButton;

class LevelAdapter extends BaseAdapter {
    Context context;
    String[] options;
    int unlockedLevel;

    public LevelAdapter(Context context, String[] options, int unlockedLevel) {
        this.context = context;
        this.options = options;
        this.unlockedLevel = unlockedLevel;
    }

    @Override
    public int getCount() {
        return options.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated on every call; convertView is never reused.
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_level, null);

        FButton button = view.findViewById(R.id.levelbutton);
        button.setText(options[position]);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent playQuiz = new Intent(context, MainGameActivity.class);
                playQuiz.putExtra("level",position);
                // context must be an Activity for the cast below; finishing it keeps LevelMenu off
                // the back stack.
                context.startActivity(playQuiz);
                ((Activity) context).finish();
            }
        });

        // Positions are zero-based: an unlockedLevel of 1 enables buttons 1 and 2. The listener is
        // set either way, but a disabled button gets no clicks.
        if (position <= unlockedLevel) {
            button.setEnabled(true);
        } else {
            button.setEnabled(false);
            button.setButtonColor(Color.GRAY);
            Drawable icon = context.getResources().getDrawable(R.drawable.ic_baseline_lock_24);
            // A 32 by 32 box, 12 px in from the left.
            icon.setBounds(12,0,44,32);
            button.setCompoundDrawables(icon,null,null,null);
        }
        return view;
    }
}
