<html>
<body>
<p>To: ${to}</p>
<p>The ${messageQueueName} message queue has been suspended.</p>
<p>From: ${from}</p>
</body>
</html>
