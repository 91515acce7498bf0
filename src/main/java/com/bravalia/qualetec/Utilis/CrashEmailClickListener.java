/*
 * Handles the crash dialog's send button. It builds an ACTION_SEND email intent that carries the
 * collected stack trace, then starts it from the context held by handler.this$0.
 */
package com.bravalia.qualetec.Utilis;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;

public final class CrashEmailClickListener implements DialogInterface.OnClickListener {
    public final ApplicationExceptionHandler$1 handler;
    public final StringBuilder trace;

    public CrashEmailClickListener(ApplicationExceptionHandler$1 handler, StringBuilder trace) {
        this.handler = handler;
        this.trace = trace;
    }


    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        try {
            final Intent emailIntent = new Intent(Intent.ACTION_SEND);
            // The subject embeds the app name read from handler.this$0.mAppName.
            String subject = "Your App " + handler.this$0.mAppName + " crashed! Fix it!";
            // The body is a fixed heading line, then the trace text, then two blank lines.
            String body = "Examplesoft\n\n" + trace + "\n\n";
            // The message/rfc822 type asks the system for apps that handle email messages.
            emailIntent.setType("message/rfc822");
            emailIntent
                    .putExtra(Intent.EXTRA_EMAIL, ApplicationExceptionHandler.RECIPIENT);
            emailIntent.putExtra(Intent.EXTRA_TEXT, body);
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            emailIntent.setType("message/rfc822");
            // Throws ActivityNotFoundException when no app accepts the intent. That exception is
            // caught below and only logged, so the click then has no visible effect.
            handler.this$0.context1.startActivity(emailIntent);
        } catch (ActivityNotFoundException e) {
            // cannot send email for some reason
            LogUtil.debug("ExceptionHandler", e.getMessage());
        }
    }
}
