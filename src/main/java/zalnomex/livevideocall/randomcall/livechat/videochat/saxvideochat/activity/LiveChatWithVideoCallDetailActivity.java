/*
 * Shows one of thirteen fixed detail pages, chosen by the string extra "detail" on the launching
 * intent. onCreate inflates the layout, looks up the views and wires the back arrow. A switch on
 * that key then sets the header image, the title bar text and the body text together. The list
 * screen sends the row position plus one, so each page reuses the drawable of the row that opened
 * it. Any other non-null key leaves the views as the layout defines them, while a missing extra
 * makes the switch throw.
 */
package zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

import zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat.LiveChatDetail;
import zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat.R;

/**
 * All of this activity's work happens once, in onCreate; no other method changes the views
 * afterwards.
 */
public class LiveChatWithVideoCallDetailActivity extends AppCompatActivity {
    /**
     * Body text view and title bar view, both filled only by the switch in onCreate.
     */
    TextView textView_msg_detail, textview_titlebar;
    ScrollView scrollView;
    /**
     * Page key read from the intent; it is stored as a field but read only inside onCreate.
     */
    String girl_detaill;
    /**
     * Header image set per page, and the back arrow that leaves this screen.
     */
    ImageView girl_imageview, back_imageview1;
    int position;
    ArrayList<LiveChatDetail> girlpostion = new ArrayList<>();

    /**
     * Builds the whole page in one pass and reads nothing from savedInstanceState. A recreated
     * activity rebuilds the page from getIntent(), which still holds the same "detail" extra.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate must run first so the activity is initialised before the layout is set
        // and the views are looked up.
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById below. Otherwise each lookup returns
        // null and the later set calls throw.
        setContentView(R.layout.activity_live_chat_with_videocall_detail);
        // These ids must exist in activity_live_chat_with_videocall_detail; a missing id yields
        // null and the first call on that view throws.
        textView_msg_detail = findViewById(R.id.textview_msg_info);
        textview_titlebar = findViewById(R.id.textview_titlebar);
        scrollView = findViewById(R.id.scrollview);
        girl_imageview = findViewById(R.id.girl_call_detail_info);
        // getStringExtra returns null when the extra is absent, and a switch on a null String
        // throws NullPointerException. Every caller must therefore put a "detail" string; the list
        // screen sends "1" to "13".
        girl_detaill = getIntent().getStringExtra("detail");

        back_imageview1 = findViewById(R.id.back_imageview1);
        // The back arrow behaves like the system back key. Since onBackPressed is not overridden
        // here, this activity finishes and the previous screen shows again.
        back_imageview1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // A String switch compares with equals, so only the exact texts "1" to "13" select a page;
        // "01" or " 1" match nothing. Each case sets the image, then the title, then the body.
        switch (girl_detaill) {
            case "1":
                // Key "1" comes from list row 0 and uses the same drawable as that row, so the
                // header matches the tapped picture.
                girl_imageview.setImageResource(R.drawable.g_img1);
                // The title is the row label without its trailing " >>", for example "Live Stream"
                // for "Live Stream >>".
                textview_titlebar.setText("Live Stream");
                // Each paragraph ends with "\n" and the next starts with "\n", which leaves one
                // blank line between paragraphs and one at the top.
                textView_msg_detail.setText("\n Welcome to live chat Voov Video App Advice Video chats with anyone in the grouped community whether they’re on mobile.\n" +
                        "\n Meet hot girl live-streaming apps, Voov is an app so popular app for live chat in google play store.\n" +
                        "\n Live Me is a live stream video app where you can interact with VJs through broadcasting.\n" +
                        "\n You can show your talents through live streaming and grow your fan club.\n" +
                        "\n You can chat with broadcasters near you and send virtual gifts to grab their attention.\n" +
                        "\n All the interaction is real time.\n" +
                        "\n Main Features - chat and Live Anywhere that you want - Free to download and use with smart phone (iPhone or Android) - Easy to get started with no profile creation or photos to take.\n" +
                        "\n Join and chat together - Meet new friends and enjoy with them - Lots of Event for everyone celebrities awaiting you - Earn money, just exchange your gifts - Become a VJ,Dance,Talk,Chat, Earn more income by upgrading star - Special live stream private room You can find out this app on google play store. We Recommend it.");
                // Every case ends in break. Without it, control would fall into the next case and
                // overwrite image, title and text with the following page.
                break;
            case "2":
                // Key "2" comes from list row 1.
                girl_imageview.setImageResource(R.drawable.g_img2);
                textview_titlebar.setText("Video Call");
                // This body opens with "\n\n", leaving two blank lines above the first paragraph
                // instead of one.
                textView_msg_detail.setText("\n\nGoogle Hangouts Google Hangouts is a bit buggy, but an excellent option for individuals who want to organize large, private conference calls, or who want to stream interviews from the video chat function directly to a YouTube channel.\n" +
                        "\n For instance, when I helped host the Blog Well Summit online conference series (geared toward health and wellness bloggers and focusing on blog design, branding, and development), we held our live interview panels through Google Hangouts.\n" +
                        "\n Our viewers could watch and participate by joining in on YouTube, Google Hangouts, or the Blog Well Summit website (Google owns and operates YouTube, enabling Hangout leaders to link their accounts and stream live Hangouts to YouTube). \n" +
                        "\n Hangout leaders can also embed a live stream on any website, as we did with our Blog Well Summit interview panels.\n" +
                        "\n Google Hangouts are currently free.");
                break;
            case "3":
                // Key "3" comes from list row 2.
                girl_imageview.setImageResource(R.drawable.g_img3);
                textview_titlebar.setText("Video Chat");
                textView_msg_detail.setText("\n Memba Live Video Streaming Chat Dating.\n" +
                        "\n We recommend app for live chat today.\n" +
                        "\n This app offers a simple way to meet people online. \n" +
                        "\n Live Join WIth VJ Hot Girl Streaming. Meet new friend.\n" +
                        "\n The best app for joining along with the millions of other daters downloading. \n" +
                        "\n You can contact and receive messages for free.\n" +
                        "\n Join chat with VJ dance girl, Talk, Chat, Share experience life.\n" +
                        "\n Including options such as being notified if someone interest in you.\n" +
                        "\n You can make free video calls, voice calls, and send text messages to anyone and get connected with friends and family.\n" +
                        "\n Looking for a playmate? Its free to join and set up a profile.\n" +
                        "\n You will find the basic information requested on any online dating service, like age preferences, physical attributes, and lifestyle habits.\n" +
                        "\n We Recommend it.");
                break;
            case "4":
                // Key "4" comes from list row 3.
                girl_imageview.setImageResource(R.drawable.g_img4);
                textview_titlebar.setText("Lots of Girls");
                // Most of this wording appears again under key "7" as a separate literal, so an
                // edit here does not change that page.
                textView_msg_detail.setText("\nLive video chat app download.Looking for a playmate? If you are lonely and looking for someone chat online live video and talk.\n" +
                        "\n We are recommended the best app for streaming live girl chat for android.\n" +
                        "\n Discover more and more sexy girl live chat with her or meet nice guy to talk.\n" +
                        "\n Today Live video chat very popular in Asian ,Europe and USA.\n" +
                        "\n This app will recommended and bring you to the best app for live chat video with single hot girl. \n" +
                        "\n Download free video calls and chat for Android.Chat with new friends around you, Join Chat Room, dating and meeting locals, then find their loves!");
                break;
            case "5":
                // Key "5" comes from list row 4.
                girl_imageview.setImageResource(R.drawable.g_img5);
                textview_titlebar.setText("Hotty Girls");
                textView_msg_detail.setText("\nmogo is a new live video chat social network and that I recommend to download and use it. \n" +
                        "\n Super hit live chat app.\n" +
                        "\n Today, Download on google play store.Near by meet new friends. \n" +
                        "\n This app enables you to find visitors to talk to-you can either join a public chat room.\n" +
                        "\n You can send images, videos, animations, voice and video messages to your friends with Video Chat. \n" +
                        "\n Get with friends and family on video together, make group video calls, group stickers and messaging.\n" +
                        "\n Today start saving money, because you can just connect to friends and family by inviting them to become listed on now. \n" +
                        "\n Download Free on google play store.\n" +
                        "\n We Recommend it.");
                break;
            case "6":
                // Key "6" comes from list row 5.
                girl_imageview.setImageResource(R.drawable.g_img6);
                textview_titlebar.setText("Sexy Video Call");
                // The dollar signs in this text are shown as written, because setText applies no
                // formatting to a plain String.
                textView_msg_detail.setText("\nSkype is a mostly free video chat, file sharing, and instant-messenger service owned by Microsoft. \n" +
                        "\n It’s quite possibly the most used, most well-known one of the bunch. \n" +
                        "\n Computer-to-computer calling is free, but if you want to call mobile phones or landlines from your Skype service, you have to pay a fee. \n" +
                        "\n For United States customers, these fees range from $3 to $14 per month. \n" +
                        "\n I use Skype to host video interviews with guests from around the world for a weekly podcast.");
                break;
            case "7":
                // Key "7" comes from list row 6. Its title "Beautiful Girls" is also used by key
                // "12", so only the image tells these two pages apart.
                girl_imageview.setImageResource(R.drawable.g_img7);
                textview_titlebar.setText("Beautiful Girls");
                textView_msg_detail.setText("\n Live video chat app download.\n" +
                        "\n Looking for a playmate? If you are lonely and looking for someone chat online live video and talk.\n" +
                        "\n We are recommended the best app for streaming live girl chat for android.\n" +
                        "\n Discover more and more sexy girl live chat with her or meet nice guy to talk.\n" +
                        "\n Today Live video chat very popular in Asian ,Europe and USA.\n" +
                        "\n This app will recommended and bring you to the best app for live chat video with single hot girl.\n" +
                        "\n Download free video calls and chat for Android.\n" +
                        "\n Chat with new friends around you, Join Chat Room, dating and meeting locals, then find their loves!");
                break;
            case "8":
                // Key "8" comes from list row 7.
                girl_imageview.setImageResource(R.drawable.g_img8);
                textview_titlebar.setText("Live Girls");
                // This body nearly repeats the texts under keys "1" and "10", which are kept as
                // three separate literals; keeping them alike means editing each one.
                textView_msg_detail.setText("\nWelcome to live chat Voov Video App Advice Video chats with anyone in the grouped community whether they’re on mobile.\n" +
                        "\n Meet hot girl live-streaming apps, Voov is an app so popular app for live chat in google play store.\n" +
                        "\n Live Me is a live stream video app where you can interact with VJs through broadcasting.\n" +
                        "\n You can show your talents through live streaming and grow your fan club. \n" +
                        "\n You can chat with broadcasters near you and send virtual gifts to grab their attention. \n" +
                        "\n All the interaction is real time. \n" +
                        "\n Main Features - chat and Live Anywhere that you want - Free to download and use with smartphone (iPhone or Android) - Easy to get started with no profile creation or photos to take.\n" +
                        "\n Join and chat together - Meet new friends and enjoy with them - Lots of Event for everyone celebrities awaiting you - Earn money, just exchange your gifts - Become a VJ,Dance,Talk,Chat, Earn more income by upgrading star - Special live stream private room You can find out this app on google play store. We Recommend it.");
                break;
            case "9":
                // The drawable for key "9" is named g_image9, unlike the g_imgN names of the other
                // pages. List row 8 uses the same resource, so a rename must change both places.
                girl_imageview.setImageResource(R.drawable.g_image9);
                textview_titlebar.setText("Chat With Girls");
                // This is a shorter form of the key "6" text, with some paragraphs joined onto one
                // line.
                textView_msg_detail.setText("\nSkype is a mostly free video chat, file sharing, and instant-messenger service owned by Microsoft. \n" +
                        "\n It’s quite possibly the most used, most well-known one of the bunch. Computer-to-computer calling is free, but if you want to call mobile phones or landlines from your Skype service, you have to pay a fee. \n" +
                        "\n For United States customers, these fees range from $3 to $14 per month. I use Skype to host video interviews with guests from around the world for a weekly podcast.");
                break;
            case "10":
                // Key "10" comes from list row 9.
                girl_imageview.setImageResource(R.drawable.g_img10);
                textview_titlebar.setText("Hot Video Chat");
                textView_msg_detail.setText("\nWelcome to live chat Voov Video App Advice Video chats with anyone in the grouped community whether they’re on mobile.\n" +
                        "\n Meet hot girl live-streaming apps, Voov is an app so popular app for live chat in google play store. \n" +
                        "\n Live Me is a live stream video app where you can interact with VJs through broadcasting. \n" +
                        "\n You can show your talents through live streaming and grow your fan club. \n" +
                        "\n You can chat with broadcasters near you and send virtual gifts to grab their attention. \n" +
                        "\n All the interaction is real time. Main Features - chat and Live Anywhere that you want - Free to download and use with smartphone (iPhone or Android) - Easy to get started with no profile creation or photos to take. \n" +
                        "\n Join and chat together - Meet new friends and enjoy with them - Lots of Event for everyone celebrities awaiting you - Earn money, just exchange your gifts - Become a VJ,Dance,Talk,Chat, Earn more income by upgrading star - Special live stream private room You can find out this app on google play store. We Recommend it.");
                break;
            case "11":
                // Key "11" comes from list row 10.
                girl_imageview.setImageResource(R.drawable.g_img11);
                textview_titlebar.setText("Cool Girls Chats");
                textView_msg_detail.setText("\n\n");
                // This call replaces the text set just above. The final body starts with no
                // leading newline, so it begins on the view's first line.
                textView_msg_detail.setText("Cool girls chats are anyone in the grouped community whether they’re on mobile.\n" +
                        "\n Meet hot girl live-streaming apps.We are chat online live chat.\n" +
                        "\n Meet the cool girls in this app and live streaming this app and visitor, are friendly share with images and text messages are send with friend that's ,so you are connected tio the hot cool girls and live chats.\n" +
                        "\n Chat with new friends around you, Join Chat Room, dating and meeting locals, then find their loves! You can download this app and enjoying with hot, cool, sexy girls connecting to this app and enjoy to life.");
                break;
            case "12":
                // Key "12" comes from list row 11 and shares its title with key "7".
                girl_imageview.setImageResource(R.drawable.g_img12);
                textview_titlebar.setText("Beautiful Girls");
                textView_msg_detail.setText("\nHow to Enhance Video Quality Luckily.\n" +
                        "\n Enhancing your video quality is surprisingly easy.\n" +
                        "\n Use the following tips to wow the person on the other end of the connection-1.\n" +
                        "\n Invest in an HD Webcam Low - quality, built-in webcams leave you with a grainy, low-light look.\n" +
                        "\n A couple of years age my husband and I bought a $99 external HD webcam from Logitech and it vastly improved our video chat clarity.\n" +
                        "\n External webcams may not be ideal if you are chatting on a mobile devices, but they are small enough to clip to a laptop or desktop and they can make a real difference in your back tyo a windows or a bright light.\n" +
                        "\n When light is shining toward your back and into the camera lens, it makes everything in the foreground - that's you - show up dark.\n" +
                        "\n By turning your computer so you are side-lite or front-lit you can vastly improve your picture.\n" +
                        "\n Try to choose a wall or background that offers some contrast without being overly busy-but more importantly, provide space between your body and the background.\n" +
                        "\n While we had to rearrange the location of our router, it was well worth it - after more than 100 interviews, we haven't lost a single video call.");
                break;
            case "13":
                // Key "13" comes from list row 12 and is the last case. A new page needs a case
                // here, plus a row and a switch case in the list screen.
                girl_imageview.setImageResource(R.drawable.g_img13);
                textview_titlebar.setText("Girls Video call");
                textView_msg_detail.setText("\nYou want to stream interviews from the video chat function directly to a YouTube channel.\n" +
                        "\n For instance, when I helped host the Blog Well Summit online conference series (geared toward health and wellness bloggers and focusing on blog design, branding, and development), we held our live interview panels through Google Hangouts.\n" +
                        "\n Our viewers could watch and participate by joining in on YouTube, Google Hangouts");
                // There is no default case, so a key outside "1" to "13" leaves the image, title
                // and body at their layout values.
                break;
        }
    }
}
