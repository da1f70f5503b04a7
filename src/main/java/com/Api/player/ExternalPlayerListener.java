/*
 * Neutral-button handler of the choice dialog. It builds an intent limited to one package, with
 * the activity's streamUrl as data, extras for the cookie and origin values, and a Bundle of
 * userAgent, referer and keyValue. If no activity can handle it, a second intent with a fixed URI
 * is started instead.
 */
package com.Api.player;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import unnamed.StringDecoder;

class ExternalPlayerListener
        implements DialogInterface.OnClickListener
{
    final ChoiceDialogListener parent;

    ExternalPlayerListener(ChoiceDialogListener listener)
    {
        this.parent = listener;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setDataAndType(Uri.parse(this.parent.activity.streamUrl), StringDecoder.decode(""));
        // setPackage restricts resolution to that one package, so if the package is absent
        // startActivity throws ActivityNotFoundException and the catch path runs.
        intent.setPackage(StringDecoder.decode(""));
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        intent.putExtra(StringDecoder.decode(""), this.parent.activity.cookieHeader);
        intent.putExtra(StringDecoder.decode(""), this.parent.activity.originHeader);
        // The header values travel as one nested Bundle under a single extra key, separate from
        // the cookie and origin extras.
        Bundle headers = new Bundle();
        headers.putString(StringDecoder.decode(""), this.parent.activity.userAgent);
        headers.putString(StringDecoder.decode(""), this.parent.activity.referer);
        headers.putString(StringDecoder.decode(""), this.parent.activity.keyValue);
        intent.putExtra(StringDecoder.decode(""), headers);
        intent.putExtra(StringDecoder.decode(""), true);
        try
        {
            this.parent.activity.startActivity(intent);
            return;
        }
        catch (ActivityNotFoundException e)
        {
            // External player not installed: open a fallback link instead
            Intent fallbackIntent = new Intent(StringDecoder.decode(""));
            fallbackIntent.setData(Uri.parse(StringDecoder.decode("")));
            // This start sits outside any try, so an ActivityNotFoundException here propagates to
            // the dialog's caller.
            this.parent.activity.startActivity(fallbackIntent);
        }
    }
}
